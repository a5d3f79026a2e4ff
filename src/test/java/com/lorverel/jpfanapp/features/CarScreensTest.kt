/*
 * Exercises the car screens against the local test backend on a tall 400x2000 dp screen, so every
 * list lays out all of its rows as children. The helpers read what is shown. list finds the
 * RecyclerViews in a window, and rows waits for a non-empty adapter before reading each row's
 * texts. tab switches the bottom navigation, details takes the CarDetailsActivity started next,
 * and timings reads timing rows with their marked values. The tests cover the car list and details
 * with video opening, pull to refresh with and without the backend, and the board and lasise
 * rankings, including a recreated activity.
 */
package com.lorverel.jpfanapp.features

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lorverel.jpfanapp.AppTestSupport
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.data.src.database.impl.DatabaseManagerImpl
import com.lorverel.jpfanapp.features.board.adapter.BoardAdapter
import com.lorverel.jpfanapp.features.cardetails.view.CarDetailsActivity
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemViewModel
import com.lorverel.jpfanapp.features.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CarScreensTest {

    private val app = AppTestSupport()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = app.stopBackend()

    /**
     * Advances the main looper by 500 ms of virtual time, running the posted work and animations
     * due by then.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * index counts RecyclerViews in the order the view tree walk yields them.
     */
    private fun list(activity: Activity, index: Int = 0): RecyclerView =
            AppTestSupport.views(activity.window.decorView).filterIsInstance<RecyclerView>()[index]

    /** the shown texts of the given view ids in each row, once the list holds rows */
    private fun rows(list: RecyclerView, vararg ids: Int): List<List<String>> {
        app.await { list.takeIf { it.adapter!!.itemCount > 0 } }
        settle()
        // A hidden text view reads as "", so a value the row hides appears as an empty string in
        // the expected rows.
        return (0 until list.childCount).map { i ->
            ids.map { id -> list.getChildAt(i).findViewById<TextView>(id).let { if (it.isShown) it.text.toString().trim() else "" } }
        }
    }

    private fun tab(main: MainActivity, item: Int): RecyclerView {
        // Setting selectedItemId goes through the navigation's selection listener, just as a tap
        // does.
        main.binding.mainBottomNavigation.selectedItemId = item
        settle()
        return list(main)
    }

    private fun details(): CarDetailsActivity {
        val details = app.next() as CarDetailsActivity
        settle()
        return details
    }

    private fun toolbar(details: CarDetailsActivity) =
            listOf(details.supportActionBar!!.title.toString(), details.findViewById<TextView>(R.id.toolbar_title).text.toString())

    /**
     * Waits for the next started activity and returns its data URI as a string.
     */
    private fun openedUri() = app.await { shadowOf(application).nextStartedActivity }.data.toString()

    /** timing rows of a stage row: title, values, the values marked best */
    private fun timings(row: View): List<List<String>> {
        val timings = row.findViewById<ViewGroup>(R.id.details_timings)
        return (0 until timings.childCount).map { timings.getChildAt(it) }.map { timing ->
            val values = timing.findViewById<TextView>(R.id.timing_values).text as Spanned
            // The best values are the ones under a BackgroundColorSpan of one colour. The values
            // text is split on runs of spaces, so "5.800 5.610 5.900" reads as "5.800, 5.610,
            // 5.900" with best "5.610".
            val best = values.getSpans(0, values.length, BackgroundColorSpan::class.java)
                    .filter { it.backgroundColor == Color.parseColor("#6bf867") }
                    .joinToString { values.substring(values.getSpanStart(it), values.getSpanEnd(it)).trim() }
            // Each timing row gives its title, its values and its marked values.
            listOf(timing.findViewById<TextView>(R.id.timing_title).text.toString(), values.trim().split(Regex(" +")).joinToString(), best)
        }
    }

    @Test
    fun carListGroupsByBrandAndTheDetailsShowStagesImagesAndVideos() {
        app.startBackend()
        val cars = list(app.startApp())
        // Cars are grouped by brand, and only the first car of a brand shows the brand headline,
        // so the fourth row's headline is "". The next statement waits until each of the four rows
        // has its image drawable.
        assertEquals(listOf(listOf("Audi", "RS6", "1 Stage"), listOf("BMW", "M3", "2 Stages"),
                listOf("Porsche", "964", "2 Stages"), listOf("", "991 Turbo", "1 Stage")),
                rows(cars, R.id.car_headline, R.id.car_model, R.id.car_stages))
        (0 until 4).forEach { i -> app.await<Any> { cars.getChildAt(i).findViewById<ImageView>(R.id.car_image).drawable } }

        cars.getChildAt(2).performClick()
        val details = details()
        assertEquals(listOf("Porsche", "964"), toolbar(details))
        // The first list of the details holds the model's two images.
        assertEquals(2, app.await { list(details, 0).adapter!!.itemCount.takeIf { it == 2 } })
        settle()
        // one image page fills the loop
        assertEquals(list(details, 0).width, list(details, 0).getChildAt(0).width)
        val stages = list(details, 1)
        // A stage without a description shows "Keine Beschreibung". The video count is hidden for
        // the stage with one video and shows 2 for the stage with two.
        assertEquals(listOf(listOf("Serie", "Keine Beschreibung", "250 PS", "310 NM", ""),
                listOf("Stage 1", "Ansaugung und Abgasanlage", "320 PS", "390 NM", "2")),
                rows(stages, R.id.detail_title, R.id.details_description, R.id.details_ps, R.id.details_nm, R.id.details_video_count))
        // The LaSiSe row shows minutes:seconds.millis and marks nothing. A range marks its
        // smallest value, for example 5.610 among 5.800, 5.610, 5.900. A range with a single
        // value, like 4.900, marks nothing.
        assertEquals(listOf(listOf("LaSiSe", "1:35.300", ""), listOf("0-100", "5.800, 5.610, 5.900", "5.610"),
                listOf("100-200", "16.000, 15.419", "15.419")), timings(stages.getChildAt(0)))
        assertEquals(listOf(listOf("LaSiSe", "1:29.700", ""), listOf("0-100", "4.900", ""),
                listOf("100-200", "12.300, 12.050", "12.050")), timings(stages.getChildAt(1)))

        // one video: YouTube's app where one is installed, else the web
        shadowOf(application).checkActivities(true)
        // With checkActivities(true), Robolectric starts only intents some registered activity
        // resolves. install registers a viewer for one exact view URI.
        val install = { uri: String ->
            shadowOf(application.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
                    ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = uri; name = "Viewer" } })
        }
        // While only the web URLs resolve, a tap opens the video's web URL. Once the vnd.youtube
        // URI resolves too, that app URI is opened instead.
        listOf("aaaaaaaaaa1", "aaaaaaaaaa3").forEach { install("http://www.youtube.com/watch?v=$it") }
        val youtube = stages.getChildAt(0).findViewById<View>(R.id.details_youtube)
        youtube.performClick()
        assertEquals("http://www.youtube.com/watch?v=aaaaaaaaaa1", openedUri())
        install("vnd.youtube:aaaaaaaaaa1")
        youtube.performClick()
        assertEquals("vnd.youtube:aaaaaaaaaa1", openedUri())

        // several videos: the chooser first
        stages.getChildAt(1).findViewById<View>(R.id.details_youtube).performClick()
        // With two videos, a dialog lists their titles and starts nothing until one is picked.
        settle()
        val chooser = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("964 Stage 1 Messung", "964 Stage 1 LaSiSe"), (0 until chooser.count).map { chooser.getItemAtPosition(it) })
        assertEquals(null, shadowOf(application).nextStartedActivity)
        // Picking position 1, the second title, opens video 3's web URL.
        chooser.performItemClick(null, 1, 1)
        assertEquals("http://www.youtube.com/watch?v=aaaaaaaaaa3", openedUri())
    }

    @Test
    fun pullToRefreshReloadsFromTheBackendAndAFailedRefreshStopsTheSpinner() {
        app.startBackend()
        val main = app.startApp()
        app.idle()
        // The database is emptied after startup. Switching to the board and back rebuilds the car
        // list from the empty database, giving 0 rows.
        DatabaseManagerImpl().clearDatabase()
        tab(main, R.id.bottom_nav_board)
        val cars = tab(main, R.id.bottom_nav_carlist)
        settle()
        assertEquals(0, cars.adapter!!.itemCount)

        val swipe = cars.parent as SwipeRefreshLayout
        // Turns the spinner on, then calls the layout's private mListener directly, as a swipe
        // gesture would.
        val refresh = { swipe.isRefreshing = true; ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh() }
        refresh()
        app.await { swipe.takeIf { !it.isRefreshing } }
        // With the backend up, the refresh refills the list with four cars and stops the spinner.
        assertEquals(4, rows(cars, R.id.car_model).size)

        // With the backend down, the refresh fails, yet the spinner stops and the four rows
        // already loaded stay.
        app.stopBackend()
        refresh()
        app.await { swipe.takeIf { !it.isRefreshing } }
        settle()
        assertEquals(4, cars.adapter!!.itemCount)
    }

    @Test
    fun boardRanksByEachFilterAndLasiseByTimeAndATapOpensTheCar() {
        app.startBackend()
        val main = app.startApp()
        // The controller of the started main screen, kept to recreate the activity at the end.
        val controller = app.last
        val board = tab(main, R.id.bottom_nav_board)
        val row = intArrayOf(R.id.board_title, R.id.board_stage, R.id.board_seconds)
        // The first filter is active at start, and rows are ranked by its value, lowest first.
        assertEquals(listOf(listOf("Porsche 991 Turbo", "Serie", "3.178"), listOf("Audi RS6", "Stage 2", "3.500"),
                listOf("BMW M3", "Serie", "4.100"), listOf("Porsche 964", "Stage 1", "4.900"), listOf("Porsche 964", "Serie", "5.610")),
                rows(board, *row))
        // the value is readable on its background span
        val seconds = board.getChildAt(0).findViewById<TextView>(R.id.board_seconds)
        // The top value is drawn in white on a background span in the text colour.
        assertEquals(Color.WHITE to main.getColor(R.color.text_color),
                seconds.currentTextColor to (seconds.text as Spanned).getSpans(0, 1, BackgroundColorSpan::class.java).single().backgroundColor)

        val buttons = listOf(R.id.board_btn_0_100, R.id.board_btn_100_200, R.id.board_btn_PS, R.id.board_btn_NM).map { main.findViewById<TextView>(it) }
        var shown = rows(board, *row)
        // Clicks every filter but the first. Each click turns only its own button white and leaves
        // the others in the text colour.
        val firsts = buttons.drop(1).map { button ->
            button.performClick()
            settle()
            assertEquals(buttons.map { if (it === button) Color.WHITE else main.getColor(R.color.text_color) }, buttons.map { it.currentTextColor })
            // the ranking is loaded in the background: wait for the new rows
            val before = shown
            // Rows are read until they differ from the previous filter's rows.
            shown = app.await { rows(board, *row).takeIf { it != before } }
            shown.map { it.joinToString(" / ") }
        }
        // The 100-200 ranking lists four stages, lowest first, one fewer than the first filter.
        assertEquals(listOf("Porsche 991 Turbo / Serie / 8.700", "Audi RS6 / Stage 2 / 9.000", "Porsche 964 / Stage 1 / 12.050",
                "Porsche 964 / Serie / 15.419"), firsts[0])
        // PS and NM rank highest first.
        assertEquals(listOf("Audi RS6 / Stage 2 / 720 PS", "Porsche 991 Turbo / Serie / 540 PS", "BMW M3 / Serie / 431 PS",
                "Porsche 964 / Stage 1 / 320 PS", "Porsche 964 / Serie / 250 PS"), firsts[1])
        assertEquals("Audi RS6 / Stage 2 / 920 NM", firsts[2][0])
        // The fourth row, the 964 with Stage 1, opens that car's details.
        board.getChildAt(3).performClick()
        assertEquals(listOf("Porsche", "964"), toolbar(details()))
        // the items read back are the rows shown; set from another thread, they change the rows
        // only with their notification
        val ranking = board.adapter as BoardAdapter
        assertEquals(board.childCount, ranking.items.size)
        // Right after the join, itemCount still equals the shown rows. Only once the main looper
        // handles the change does it drop to 1.
        thread { ranking.items = ranking.items.take(1) }.join()
        assertEquals(board.childCount, ranking.itemCount)
        app.await { ranking.takeIf { it.itemCount == 1 } }

        // The lasise ranking is shortest time first and holds four rows.
        val ranked = listOf(listOf("Audi RS6", "Stage 2", "1:24.100"), listOf("Porsche 964", "Stage 1", "1:29.700"),
                listOf("BMW M3", "Serie", "1:31.000"), listOf("Porsche 964", "Serie", "1:35.300"))
        val lasise = tab(main, R.id.bottom_nav_lasise)
        // These rows must come back unchanged after recreation below.
        assertEquals(ranked, rows(lasise, R.id.lasise_title, R.id.lasise_stage, R.id.lasise_seconds))
        // the rows' view models are not kept by the activity
        assertEquals(emptyList<Any>(), ReflectionHelpers.getField<Map<String, Any>>(main.viewModelStore, "mMap").values.filterIsInstance<LasiseItemViewModel>())
        (lasise.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        // Tapping the third row's first child opens that car's details.
        assertEquals(listOf("BMW", "M3"), toolbar(details()))

        // a rotated screen shows the ranking that was loaded
        val rotated = controller.recreate().get() as MainActivity
        // Recreating through the controller stands for a rotation. The new activity must show the
        // same lasise ranking without reloading any other tab's rows.
        settle()
        assertEquals(ranked, rows(list(rotated), R.id.lasise_title, R.id.lasise_stage, R.id.lasise_seconds))
    }
}
