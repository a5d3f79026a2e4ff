/*
 * Robolectric tests that drive the info tab, the donate screen and the push switch against a test
 * backend. Each test starts the backend and the app, then moves through screens with the
 * MainActivity extension helpers, which click and then run app.idle() so the result can be
 * asserted at once. The backend is stopped after every test. The push test reads the backend's
 * device registrations by Firebase token, so it needs the backend that the same test started.
 */
package com.lorverel.jpfanapp.features

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.support.v7.app.AlertDialog
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.google.firebase.iid.FirebaseInstanceId
import com.lorverel.jpfanapp.AppTestSupport
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.features.donate.view.DonateFragment
import com.lorverel.jpfanapp.features.main.view.MainActivity
import com.lorverel.jpfanapp.features.settings.view.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoDonateSettingsTest {

    /**
     * JUnit makes a new instance for every test method, so no backend or app state passes between
     * tests through this field.
     */
    private val app = AppTestSupport()

    @After
    fun stop() = app.stopBackend()

    /**
     * Picks the info item through the shadow's menu click and returns the same activity, so calls
     * chain, as in app.startApp().info().click(...).
     */
    private fun MainActivity.info(): MainActivity {
        shadowOf(this).clickMenuItem(R.id.bottom_nav_info)
        app.idle()
        return this
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        app.idle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Gives null unless the latest dialog is still showing, so a dialog dismissed earlier doesn't
     * count; the cast to the support AlertDialog lets tests read its appcompat title view.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun infoShowsItsTextsSendsFeedbackAndLeadsToDonateAndSettings() {
        app.startBackend()
        val main = app.startApp().info()

        assertEquals("Haftungsausschluss", main.text(R.id.info_disclaimer_headline))
        val privacy = main.findViewById<TextView>(R.id.info_privacy_policy_text)
        assertTrue(privacy.movementMethod is LinkMovementMethod)
        // The privacy text must carry exactly these two URL spans, in this order; the
        // LinkMovementMethod checked above is what makes them react to taps.
        assertEquals(listOf("https://policies.google.com/privacy", "https://www.youtube.com/t/terms"),
                (privacy.text as Spanned).getSpans(0, privacy.length(), URLSpan::class.java).map { it.url })

        // no mail app: Intent.open tells so; one mail app: it gets the mail; several: a chooser
        main.click(R.id.info_feedback)
        assertEquals("Keine App gefunden", shownDialog()!!.findViewById<TextView>(android.support.v7.appcompat.R.id.alertTitle)!!.text)
        // filterEquals compares action, data, type, package, component and categories, not extras,
        // so any extras the app adds don't affect the checks below.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@example.org"))
        // Each call registers one more activity for the mail intent: after the first call one app
        // resolves it and the app starts it directly, after the second two resolve it and a
        // chooser is started.
        val install = { app: String -> shadowOf(main.packageManager).addResolveInfoForIntent(mail,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app; name = "Mail" } }) }
        install("org.example.mail")
        main.click(R.id.info_feedback)
        assertTrue(mail.filterEquals(shadowOf(main).nextStartedActivity))
        install("org.example.other")
        main.click(R.id.info_feedback)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER to "Öffnen mit", chooser.action to chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        assertTrue(mail.filterEquals(chooser.getParcelableExtra(Intent.EXTRA_INTENT)))

        main.click(R.id.settings_donate)
        assertTrue(main.screen() is DonateFragment)
        main.info().click(R.id.info_pushnotification)
        assertTrue(main.screen() is SettingsFragment)
    }

    @Test
    fun donateShowsThePricesAndThanksOnlyForAPaidPurchase() {
        app.startBackend()
        val main = app.startApp().info()
        main.click(R.id.settings_donate)

        assertEquals(listOf("0,99 €", "2,99 €", "4,99 €"), listOf(R.id.donate_small, R.id.donate_medium, R.id.donate_high).map { main.text(it) })
        // each row shows its image and price beside its button
        assertTrue(listOf(R.id.donate_small, R.id.donate_medium, R.id.donate_high).all { main.findViewById<View>(it).width > 0 })
        assertTrue(listOf(R.id.donate_small_img, R.id.donate_medium_img, R.id.donate_high_img).all { main.findViewById<ImageView>(it).drawable != null })

        main.click(R.id.donate_btn_small)
        main.click(R.id.donate_medium)
        // While nothing is paid, neither the small button nor a click on the medium price brings
        // up the thanks dialog.
        assertNull(shownDialog())

        // Only the high product is marked paid, so the small button still shows no dialog and only
        // the high button thanks.
        BillingClient.markPaid("donation_high")
        main.click(R.id.donate_btn_small)
        assertNull(shownDialog())
        main.click(R.id.donate_btn_high)
        assertEquals("Vielen Dank!", shownDialog()!!.findViewById<TextView>(android.support.v7.appcompat.R.id.alertTitle)!!.text)
    }

    @Test
    fun pushSwitchRegistersAndUnregistersBothTopicsAndAFailureTurnsItBack() {
        val backend = app.startBackend()
        val main = app.startApp().info()
        main.click(R.id.info_pushnotification)
        val switch = main.findViewById<Switch>(R.id.settings_switch_push)
        val token = FirebaseInstanceId.getInstance().token!!
        // The device's topic names as the backend stored them, sorted so registration order
        // doesn't matter; null while the backend doesn't know the token.
        fun topics() = backend.devices[token]?.preferences?.values?.map { it.get("entityType").asString }?.sorted()
        // the first start switched push on
        app.await { topics()?.takeIf { it == listOf("CarModel", "Video") } }
        assertTrue(switch.isChecked)

        switch.performClick()
        app.await { topics()?.takeIf { it.isEmpty() } }
        app.await { switch.takeIf { !it.isChecked && it.text == "deaktiviert" } }

        switch.performClick()
        app.await { topics()?.takeIf { it == listOf("CarModel", "Video") } }
        app.await { switch.takeIf { it.isChecked && it.text == "aktiv" } }

        app.stopBackend()
        // With the backend gone the request fails: right after the click the switch is off, then
        // the error toast shows and the switch returns to on with its active text.
        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals("Es ist ein Fehler aufgetreten, bitte versuchen Sie es später erneut, vielen Dank.", app.await { ShadowToast.getTextOfLatestToast() })
        app.await { switch.takeIf { it.isChecked && it.text == "aktiv" } }
    }
}
