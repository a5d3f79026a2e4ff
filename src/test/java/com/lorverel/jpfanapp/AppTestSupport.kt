/*
 * Drives the whole app under Robolectric: startBackend runs BackendStandIn and points the app at
 * it through a system property, launch and next start activities as the app requests them, and
 * startApp chains them until MainActivity is up. Waiting means idling the main looper in a polling
 * loop with a deadline.
 */
package com.lorverel.jpfanapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.lorverel.jpfanapp.core.data.src.database.impl.DatabaseManagerImpl
import com.lorverel.jpfanapp.features.main.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The app as its users start it, for tests: the backend stand-in in-process on a free port, the
 * launcher activity from the manifest, and each activity the app starts.
 */
class AppTestSupport {

    val backend = BackendStandIn()
    private var backendRunning = false

    /** starts the backend stand-in, points the app at it (backend.url) and empties the database */
    fun startBackend(): BackendStandIn {
        System.setProperty("backend.url", backend.start(0))
        backendRunning = true
        // Each backend run starts from an empty database.
        DatabaseManagerImpl().clearDatabase()
        return backend
    }

    /** the app keeps its backend URL, which then answers nothing */
    fun stopBackend() {
        // A second call, or one before startBackend, does nothing.
        if (backendRunning) backend.stop()
        backendRunning = false
    }

    /** starts the launcher activity from the manifest, as a device does */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // !! fails the test if the manifest declares no launcher activity.
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /** the controller of the activity started last, to recreate it */
    lateinit var last: ActivityController<out Activity>

    /**
     * The class comes from the intent's explicit component, so an implicit intent fails; setup
     * runs create, start and resume, and last is set first.
     */
    fun start(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                    .also { last = it }.setup().get()

    /** idles the main looper until the app has started an activity, then starts that one */
    fun next(): Activity = start(await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })

    /** starts the app from the launcher and follows it to the main screen, closing the changelog if it shows */
    fun startApp(): MainActivity {
        var activity = launch()
        closeChangelog()
        // Follows every activity the app starts in turn; next throws once await times out if
        // MainActivity never comes.
        while (activity !is MainActivity) activity = next()
        return activity
    }

    /** presses the button of the changelog dialog; false when none shows */
    fun closeChangelog(): Boolean {
        // Only the latest dialog counts, and only while showing; single fails unless it holds
        // exactly one button.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        views(dialog.window!!.decorView).filterIsInstance<Button>().single().performClick()
        idle()
        return true
    }

    /** idles the main looper until value gives non-null (background work runs meanwhile) */
    fun <T : Any> await(timeoutMs: Long = 20_000, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idles before each check and tests the deadline only after one, so even timeoutMs 0
            // gets one check.
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * views walks depth-first, each parent before its children.
     */
    companion object {
        /** the view and all views below it */
        fun views(view: View): List<View> =
                listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
    }
}
