package com.lorverel.module.intent

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.lorverel.module.intentutils.model.NoAppAvailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IntentUtilsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val intent = Intent(Intent.ACTION_SENDTO).setData(android.net.Uri.parse("mailto:feedback@example.org"))

    private fun handledBy(vararg packages: String) {
        shadowOf(activity.packageManager).addResolveInfoForIntent(intent, packages.map { pkg ->
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        })
    }

    private fun shownDialog(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun noAppShowsTheDialogWithTheResourceTexts() {
        intent.open(activity)

        val dialog = shownDialog()
        assertEquals("Keine App gefunden", dialog.findViewById<TextView>(android.support.v7.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(activity.getString(com.lorverel.jpfanapp.R.string.no_app_for_intent_dialog_message),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noAppShowsTheTextsThatAreGivenAndKeepsTheOthers() {
        intent.open(activity, NoAppAvailable(title = "Kein Mailprogramm", okButtonText = "Schade"))

        val dialog = shownDialog()
        assertEquals("Kein Mailprogramm", dialog.findViewById<TextView>(android.support.v7.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(activity.getString(com.lorverel.jpfanapp.R.string.no_app_for_intent_dialog_message),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Schade", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun twoAppsStartAChooser() {
        handledBy("org.example.mail", "org.example.other")

        intent.open(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        assertEquals("Öffnen mit", started.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        assertEquals(intent, started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))
    }

    @Test
    fun oneAppIsStartedDirectly() {
        handledBy("org.example.mail")

        intent.open(activity)

        assertEquals(intent, shadowOf(activity).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
