/*
 * Checks what MyService does with an incoming Firebase message. With all five data values, it
 * posts a notification whose tap starts SplashscreenActivity with a NotificationPayload extra.
 * With pushToken missing, it posts nothing. deliver creates the service through Robolectric and
 * hands it a RemoteMessage built from a notification and the data map. notifications reads
 * everything the shadow NotificationManager has recorded.
 */
package com.lorverel.jpfanapp.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcel
import com.google.firebase.messaging.RemoteMessage
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.features.splashscreen.view.SplashscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read asks the shadow again and sees notifications posted after the test
     * started.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.buildService(MyService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Neues Video", "Jetzt ansehen"), data))
    }

    @Test
    fun fiveValuesPostANotificationThatOpensTheSplashScreenWithThePayload() {
        // The title and text shown come from the data's title and body, not from the message's own
        // notification title.
        deliver(linkedMapOf("id" to "42", "type" to "video", "pushToken" to "token-1", "body" to "Der Text", "title" to "Der Titel"))

        val notification = notifications.single()
        assertEquals("Der Titel", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Der Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent held inside the notification's content PendingIntent.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashscreenActivity::class.java.name, intent.component!!.className)
        // the payload reaches the activity through a parcel
        val parcel = Parcel.obtain()
        // Writing and reading the intent through a Parcel checks that NotificationPayload survives
        // parcelling, not only that the same object is passed along.
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The extras class loader must be set before the Parcelable is read back; otherwise the
        // unparcelled bundle cannot load the NotificationPayload class.
        val received = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(NotificationPayload::class.java.classLoader) }
        // The expected payload carries the message id both in its content and through withId.
        assertEquals(NotificationPayload(title = "Der Titel", body = "Der Text",
                content = NotificationPayload.Content(pushToken = "token-1", type = "video", id = "42")).withId("42"),
                received.getParcelableExtra<NotificationPayload>("notification-payload"))
    }

    @Test
    fun fewerValuesPostNone() {
        // Only pushToken is missing, and that alone keeps any notification from being posted.
        deliver(linkedMapOf("id" to "42", "type" to "video", "body" to "Der Text", "title" to "Der Titel"))

        assertTrue(notifications.isEmpty())
    }
}
