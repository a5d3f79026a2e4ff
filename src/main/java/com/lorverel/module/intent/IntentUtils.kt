/*
 * Launches an intent after asking the package manager how many activities match it by default.
 * With zero matches it shows an alert dialog whose texts come from string resources unless
 * NoAppAvailable overrides them. With more than one match it opens a system chooser, and with
 * exactly one it starts the activity directly.
 */
package com.lorverel.module.intent

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.GET_INTENT_FILTERS
import android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
import android.support.v7.app.AlertDialog
import com.lorverel.jpfanapp.R
import com.lorverel.module.intentutils.model.NoAppAvailable

fun Intent.open(activity: Activity, noAppAvailable: NoAppAvailable? = null) {
    val resolveInfos = activity.packageManager.queryIntentActivities(this, MATCH_DEFAULT_ONLY or GET_INTENT_FILTERS)
    if (resolveInfos.isEmpty()) {

        var title: String = activity.applicationContext.getString(R.string.no_app_for_intent_dialog_title)
        var message: String = activity.applicationContext.getString(R.string.no_app_for_intent_dialog_message)
        var okText: String = activity.applicationContext.getString(R.string.no_app_for_intent_dialog_btn_ok_text)

        // Each non-null override replaces only its own default, so a custom title alone keeps the
        // default message and button text.
        noAppAvailable?.title?.let { title = it }
        noAppAvailable?.message?.let { message = it }
        noAppAvailable?.okButtonText?.let { okText = it }

        val alertDialogBuilder = AlertDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            // A null listener means the button only dismisses the dialog.
            setPositiveButton(okText, null)
        }

        // Creating and showing is posted to the UI thread, so this function may be called from any
        // thread.
        activity.runOnUiThread { alertDialogBuilder.create().show() }
    } else if (resolveInfos.size > 1) {
        Intent.createChooser(this, activity.applicationContext.getString(R.string.app_chooser_dialog_title)).let { activity.startActivity(it) }
    } else {
        activity.startActivity(this)
    }
}
