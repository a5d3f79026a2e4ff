/*
 * Shows a changelog at most once per app version code and records when it has been seen.
 * checkForChangelogToShow reads the installed versionCode and asks the injected PreferenceManager2
 * whether that code is already marked. If it is not, it builds two entries, configures a b_2
 * instance with them and a callback object, calls a() on it and returns true. Three callback
 * methods mark the version as seen, and one of them also calls onChangelogClosed. Injection runs
 * in init, so AppComponentHolder must hold a graph before the first instance is created.
 */
package com.lorverel.jpfanapp.core.changelog

import android.app.Activity
import android.graphics.Color
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager2
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import io.b.a.a.b_2
import io.b.a.a.c.a_2
import javax.inject.Inject

class ChangelogManager {

    // +++++++++++++++++++++++++++++++++
    //    INJECTION
    // +++++++++++++++++++++++++++++++++

    @Inject
    lateinit var preferenceManager: PreferenceManager2


    // +++++++++++++++++++++++++++++++++
    //    LIFECYCLE
    // +++++++++++++++++++++++++++++++++

    init {
        // get() throws if AppComponentHolder.init or set has not run yet, so constructing this
        // class earlier fails.
        AppComponentHolder.INSTANCE.get().inject(this)
    }


    // +++++++++++++++++++++++++++++++++
    //    PUBLIC
    // +++++++++++++++++++++++++++++++++

    fun checkForChangelogToShow(activity: Activity, onChangelogClosed: (() -> Unit)): Boolean {
        // Keyed on versionCode, so every new build number shows the changelog again, even if the
        // user saw the previous one.
        if (!preferenceManager.hasChangelogBeenShownForVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode)) {
            // Each entry gets one drawable, two string resources and Color.BLACK twice.
            val changelogItems = mutableListOf<a_2>()
            changelogItems.add(a_2.a_3()
                    .a(R.drawable.ic_lasise)
                    .b(R.string.changlog_lasise_title)
                    .c(Color.BLACK)
                    .d(R.string.changlog_lasise_text)
                    .e(Color.BLACK)
                    .l())
            changelogItems.add(a_2.a_3()
                    .a(R.drawable.ic_bugfixes)
                    .b(R.string.changlog_bugfix_title)
                    .c(Color.BLACK)
                    .d(R.string.changlog_bugfix_text)
                    .e(Color.BLACK)
                    .l())

            val changelog = b_2
                    .a_2(activity)
                    .b(R.string.app_name)
                    .c(Color.BLACK)
                    .a(android.R.color.white)
                    .e(R.color.colorPrimary)
                    .f(Color.WHITE)
                    .d(R.string.changelog_next)
                    .a(false)
                    .b(true)
                    .a(500L)
                    .a(io.b.a.a.d.b_2.FADE_IN_UP)
                    .b(500L)
                    .a(changelogItems)
                    .a(object : io.b.a.a.b.b_2 {
                        // b, a and c all store the version as seen, so any of them stops line-54
                        // checks from passing again for this version.
                        override fun b(whatsNew: b_2) {
                            preferenceManager.setChangelogSeenForVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode)
                        }

                        override fun a() {
                            preferenceManager.setChangelogSeenForVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode)
                        }

                        // Only this path calls onChangelogClosed, after marking the version and
                        // calling a() on the b_2 it received.
                        override fun c(whatsNew: b_2) {
                            preferenceManager.setChangelogSeenForVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode)
                            whatsNew.a()
                            onChangelogClosed()
                        }

                        // Does nothing, so this path alone leaves the version unmarked.
                        override fun a(whatsNew: b_2) {
                        }
                    })
            changelog.a()
            // The result only reflects that the version was unmarked; it does not depend on which
            // callback runs later.
            return true
        }
        return false
    }

}
