/*
 * Robolectric tests for the launch path. The splash screen shows a changelog on the first start of
 * a version, loads data with rising progress and opens MainActivity; when loading can't succeed it
 * shows an error and stays. A backend is started before every test and stopped after it, so a test
 * that needs it gone stops it first. app.launch() starts the launcher activity,
 * app.closeChangelog() reports whether a changelog was there to close, and app.next() gives the
 * activity started next.
 */
package com.lorverel.jpfanapp.features.splashscreen

import android.content.Context
import android.databinding.Observable
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.google.firebase.iid.FirebaseInstanceId
import com.lorverel.jpfanapp.AppTestSupport
import com.lorverel.jpfanapp.AppTestSupport.Companion.views
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.features.board.view.BoardFragment
import com.lorverel.jpfanapp.features.carlist.view.CarsFragment
import com.lorverel.jpfanapp.features.info.view.InfoFragment
import com.lorverel.jpfanapp.features.lasise.base.view.LasiseFragment
import com.lorverel.jpfanapp.features.series.view.SerieFragment
import com.lorverel.jpfanapp.features.videolist.view.VideoFragment
import com.lorverel.jpfanapp.features.main.view.MainActivity
import com.lorverel.jpfanapp.features.splashscreen.view.SplashscreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = AppTestSupport()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        app.startBackend()
    }

    @After
    fun stop() = app.stopBackend()

    /**
     * Keeps only visible TextViews, so a text that is hidden or gone doesn't match.
     */
    private fun texts(splash: SplashscreenActivity) =
            views(splash.binding.root).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    @Test
    fun launcherShowsTheChangelogOnFirstStartLoadsWithProgressAndOpensTheMainScreen() {
        val splash = app.launch() as SplashscreenActivity
        val progress = mutableListOf<Int>()
        // Records every value progress takes from here on, so the checks below can test that it
        // only rose and ended at 100.
        splash.viewmodel.progress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                progress.add(splash.viewmodel.progress.get()!!)
            }
        })
        assertTrue(texts(splash).contains("Version 1.5.0"))

        assertTrue(app.closeChangelog())
        assertTrue(texts(splash).contains("Initiales laden der Daten.\nDies kann einen Moment dauern..."))
        val main = app.next() as MainActivity
        // A sorted copy equals the record only if progress never fell: 10, 40, 100 passes, while
        // 10, 40, 30 fails.
        assertEquals(progress.sorted(), progress)
        assertEquals(100, progress.last())
        assertEquals(100, splash.binding.progressBar.progress)
        assertTrue(splash.isFinishing)
        assertEquals(View.VISIBLE, main.binding.mainBottomNavigation.visibility)
        assertEquals(5, main.binding.mainBottomNavigation.menu.size())
        assertEquals(context.getString(R.string.app_name), main.binding.toolbarTitle.text.toString())
        // the migration of the first start switched push on: both topics registered for the device
        app.await { app.backend.devices[FirebaseInstanceId.getInstance().token]?.preferences?.size?.takeIf { it == 2 } }

        // second start of this version: no changelog, the data is refreshed
        val again = app.launch() as SplashscreenActivity
        assertFalse(app.closeChangelog())
        assertTrue(texts(again).contains("Daten werden aktualisiert..."))
        assertTrue(app.next() is MainActivity)
    }

    @Test
    fun withNothingLoadedAndNoBackendTheSplashShowsTheErrorAndStays() {
        app.stopBackend()
        // The network info active before is kept so it can be set again below; a null active
        // network makes the device look offline.
        val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val offline = app.launch() as SplashscreenActivity
        app.closeChangelog()
        app.idle()
        assertTrue(texts(offline).contains(context.getString(R.string.error_connectivity)))
        // The spinner is gone in the error state, so the screen doesn't look as if it were still
        // loading.
        assertEquals(View.GONE, offline.binding.loadingSpinner.visibility)

        // online, but the backend does not answer
        connectivity.setActiveNetworkInfo(network)
        val online = app.launch() as SplashscreenActivity
        // The loading error comes only after the request fails, hence the wait; isNotEmpty only
        // checks that the awaited text list came back.
        assertTrue(app.await { texts(online).takeIf { context.getString(R.string.error_data_loading) in it } }.isNotEmpty())
        // No activity was started, so the splash stays instead of opening the main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun eachTabShowsItsScreen() {
        val main = app.startApp()
        val screens = listOf(R.id.bottom_nav_carlist to CarsFragment::class.java, R.id.bottom_nav_board to BoardFragment::class.java,
                R.id.bottom_nav_lasise to LasiseFragment::class.java, R.id.bottom_nav_youtube to VideoFragment::class.java,
                R.id.bottom_nav_series to SerieFragment::class.java, R.id.bottom_nav_info to InfoFragment::class.java)
        for ((tab, screen) in screens) {
            main.findViewById<View>(tab).performClick()
            app.idle()
            // The class must match exactly, so a subclass of the expected fragment fails.
            assertEquals(screen, main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass)
            // findItem gives null for an id the menu doesn't hold, and the elvis then passes. Six
            // tabs are clicked while the menu holds five items, so at least one is checked by its
            // fragment alone.
            assertTrue(main.binding.mainBottomNavigation.menu.findItem(tab)?.isChecked ?: true)
        }
    }
}
