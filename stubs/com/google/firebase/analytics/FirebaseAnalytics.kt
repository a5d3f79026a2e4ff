// Stand-in for Firebase Analytics (not served here): logs the screen names locally, sends nothing.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        Log.d("FirebaseAnalytics", "screen: $screenName (${screenClassOverride ?: activity.javaClass.simpleName})")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /**
         * Ignores context; the library builds its instance from it.
         */
        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
