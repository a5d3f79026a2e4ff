/*
 * Robolectric tests for the video and series tabs: which rows they show, in which order, and which
 * intent a tap starts. A tab is opened by clicking its bottom navigation item. list() then waits
 * until the fragment container holds exactly one RecyclerView, attached and with rows, and rows()
 * reads the chosen text views of each row joined with " | ". Started activities are taken from the
 * application's shadow through startedIntent().
 */
package com.lorverel.jpfanapp.features

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.support.v7.app.ActionBar
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorverel.jpfanapp.AppTestSupport
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter
import com.lorverel.jpfanapp.features.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class VideosAndSeriesTest {

    private val app = AppTestSupport()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = app.stopBackend()

    private fun MainActivity.tab(id: Int): RecyclerView {
        findViewById<View>(id).performClick()
        return list()
    }

    /** the list of the screen shown, once it has rows */
    private fun MainActivity.list(): RecyclerView = app.await {
        // Advances the main looper by 300 ms on every try, so delayed work posted by the screen
        // can run before the list is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // singleOrNull gives null when the container holds no RecyclerView or several, so the wait
        // goes on until exactly one is there.
        AppTestSupport.views(findViewById(R.id.fragment_container)).filterIsInstance<RecyclerView>().singleOrNull()
                ?.takeIf { it.isAttachedToWindow && it.childCount > 0 }
    }

    /**
     * Reads only the laid-out child views, not all adapter items, so a long list yields only the
     * rows on screen; that is why the expected titles below are cut with take(list.childCount).
     */
    private fun RecyclerView.rows(vararg ids: Int) = (0 until childCount).map { row ->
        ids.joinToString(" | ") { getChildAt(row).findViewById<TextView>(it).text.toString() }
    }

    /**
     * Each read consumes the recorded start, so two taps give two separate intents.
     */
    private fun startedIntent(): Intent = app.await { shadowOf(application).nextStartedActivity }

    @Test
    fun videosNewestFirstAndATapOpensYouTubeElseTheBrowser() {
        app.startBackend()
        val list = app.startApp().tab(R.id.bottom_nav_youtube)

        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(listOf("M3 Fahrwerk | Fahrwerk im Test", "RS6 Stage 2 | Software und Ladeluftkühler", "964 Stage 1 LaSiSe | ",
                "964 Stage 1 Messung | 0-100 und 100-200", "964 auf der Rennstrecke | Serie gegen Stage 1").take(list.childCount),
                list.rows(R.id.video_title, R.id.video_desription))
        val thumbnail = app.await { list.getChildAt(0).findViewById<ImageView>(R.id.video_image).takeIf { it.drawable != null } }
        assertEquals(View.VISIBLE, thumbnail.visibility)

        list.getChildAt(1).performClick()
        assertEquals(Uri.parse("vnd.youtube:aaaaaaaaaa4"), startedIntent().data)

        // without the YouTube app: the browser
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=aaaaaaaaaa5"))
        shadowOf(application.packageManager).addResolveInfoForIntent(web,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        // From here startActivity fails for an intent that no activity resolves, so the YouTube
        // app intent is rejected and the web intent registered above is started instead.
        shadowOf(application).checkActivities(true)

        list.getChildAt(0).performClick()
        assertEquals(web.data, startedIntent().data)

        // the items read back are the videos; set from another thread, they change the rows only
        // with their notification
        val videos = list.adapter as VideoAdapter
        assertEquals(5, videos.items.size)
        thread { videos.items = videos.items.take(1) }.join()
        // Right after join the adapter still reports 5 items; the wait below then sees the count
        // become 1.
        assertEquals(5, videos.itemCount)
        app.await { videos.takeIf { it.itemCount == 1 } }
    }

    @Test
    fun seriesWithCountAndDatesOpenTheirVideosAndUpReturns() {
        app.startBackend()
        val main = app.startApp()
        val series = main.tab(R.id.bottom_nav_series)

        // newest first; a series without videos keeps no date
        assertEquals(listOf("Vorschau | \n0 Video | ", "Audi RS6 | \n1 Video | Dezember 2018",
                "Porsche 964 | Vom Serienstand zur Stage 1\n3 Videos | September 2018 - Oktober 2018"),
                series.rows(R.id.serie_title, R.id.serie_desription, R.id.serie_date))

        // Row 2 is the third series, the one with three videos, so its screen lists those three
        // titles.
        series.getChildAt(2).performClick()
        val videos = main.list()
        assertEquals(listOf("964 Stage 1 LaSiSe", "964 Stage 1 Messung", "964 auf der Rennstrecke"), videos.rows(R.id.series_video_title))
        // The up arrow is on while a series' videos are shown and off again after going up; both
        // checks mask displayOptions with DISPLAY_HOME_AS_UP.
        assertTrue(main.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        videos.getChildAt(1).performClick()
        assertEquals(Uri.parse("vnd.youtube:aaaaaaaaaa2"), startedIntent().data)

        shadowOf(main).clickMenuItem(android.R.id.home)
        assertEquals("Porsche 964", main.list().rows(R.id.serie_title)[2])
        assertEquals(0, main.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        assertNotNull(main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? com.lorverel.jpfanapp.features.series.view.SerieFragment)
    }
}
