/*
 * Drives the whole app under Robolectric and prints each screen instead of asserting anything.
 * AppTestSupport starts the launcher activity. A changelog dialog, if one shows, is printed and
 * closed. Then each activity the current one starts is followed until MainActivity appears, and
 * every bottom navigation tab is clicked in turn. Between steps, settle() gives background loading
 * time to reach the views, and show() turns the visible view tree into one text line per shown
 * value.
 */
package com.lorverel.jpfanapp

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.lorverel.jpfanapp.features.main.view.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app under Robolectric against the backend at backend.url (README.md): starts the
 * launcher activity, follows the activities it starts and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    private val app = AppTestSupport()

    @Test
    fun run() {
        var activity = app.launch()
        print(activity.javaClass.simpleName, activity.window.decorView)
        // The latest dialog may already be dismissed, so only one that is still showing is treated
        // as the changelog and closed through AppTestSupport.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            print("changelog", it.window!!.decorView)
            app.closeChangelog()
            print(activity.javaClass.simpleName, activity.window.decorView)
        }
        // app.next() throwing IllegalStateException means the current activity started nothing
        // more. The run then prints that screen as staying and returns without visiting the tabs.
        while (activity !is MainActivity) {
            activity = try {
                app.next()
            } catch (e: IllegalStateException) {
                settle()
                return print("${activity.javaClass.simpleName} (stays)", activity.window.decorView)
            }
            settle()
            print(activity.javaClass.simpleName, activity.window.decorView)
        }
        // Each menu item is clicked through the view that carries its item id, and the view with
        // id bottom_nav_info is clicked once more at the end.
        val menu = activity.binding.mainBottomNavigation.menu
        (0 until menu.size()).forEach { tab(activity, activity.findViewById(menu.getItem(it).itemId)) }
        tab(activity, activity.findViewById(R.id.bottom_nav_info))
    }

    /**
     * Clicks a tab, waits, then prints the screen under a heading of the activity name and the
     * view's resource entry name.
     */
    private fun tab(activity: Activity, view: View) {
        view.performClick()
        settle()
        print("${activity.javaClass.simpleName}: ${activity.resources.getResourceEntryName(view.id)}", activity.window.decorView)
    }

    /** lets the screen load its data */
    private fun settle() = repeat(50) {
        // 50 rounds of idling, each followed by a 20 ms sleep, give background threads about one
        // second in total to post their results to the main looper.
        app.idle()
        Thread.sleep(20)
    }

    private fun print(screen: String, root: View) {
        println("== $screen")
        show(root)
    }

    /**
     * Walks the tree depth first and skips a hidden view together with its children. A
     * RecyclerView prints only its adapter's row count (0 without an adapter) and is not descended
     * into. A determinate ProgressBar prints its progress, and a non-blank TextView prints its
     * text with line breaks turned into " / ".
     */
    private fun show(view: View) {
        when {
            !view.isShown -> return
            view is RecyclerView -> return println("   [list: ${view.adapter?.itemCount ?: 0} rows]")
            view is ProgressBar && !view.isIndeterminate -> println("   [progress: ${view.progress} %]")
            view is TextView && view.text.isNotBlank() -> println("   " + view.text.toString().replace("\n", " / "))
        }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { show(group.getChildAt(it)) } }
    }
}
