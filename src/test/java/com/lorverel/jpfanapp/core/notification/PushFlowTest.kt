package com.lorverel.jpfanapp.core.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import com.lorverel.jpfanapp.AppTestSupport
import com.lorverel.jpfanapp.core.data.src.database.impl.DatabaseManagerImpl
import com.lorverel.jpfanapp.features.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushFlowTest {

    private val app = AppTestSupport()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val token = FirebaseInstanceId.getInstance().token!!

    @Before
    fun start() {
        app.startBackend()
    }

    @After
    fun stop() = app.stopBackend()

    /** the message arrives at MyService, its notification is tapped; returns the YouTube intent started at the end */
    private fun tapVideoNotification(id: Long): Intent {
        Robolectric.buildService(MyService::class.java).create().get().onMessageReceived(RemoteMessage(
                RemoteMessage.Notification("Neues Video", "Jetzt ansehen"),
                linkedMapOf("id" to "$id", "type" to "video", "pushToken" to token, "body" to "Jetzt ansehen", "title" to "Neues Video")))
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        app.start(shadowOf(notification.contentIntent).savedIntent)
        app.closeChangelog()
        app.next() as MainActivity
        return app.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
    }

    @Test
    fun tappedVideoNotificationOpensThatVideoOnYouTubeAndIsTracked() {
        val videos = DatabaseManagerImpl().videos
        assertNull(videos.getVideoById(2))

        // not stored yet: fetched from the backend first
        assertEquals("vnd.youtube:aaaaaaaaaa2", tapVideoNotification(2).dataString)
        assertNotNull(videos.getVideoById(2))
        app.await { app.backend.trackedNotifications.takeIf { it == listOf("2") } }

        // stored now
        assertEquals("vnd.youtube:aaaaaaaaaa2", tapVideoNotification(2).dataString)
        app.await { app.backend.trackedNotifications.takeIf { it == listOf("2", "2") } }
    }

    @Test
    fun startsCreateTheDeviceThenPingItAndUpdateItUnderANewToken() {
        val devices = app.backend.devices
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.await { devices[token] }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.await { devices[token]!!.pings.takeIf { it == 1 } }

        // the device was registered under an earlier token
        devices["earlier"] = devices.remove(token)!!
        main.viewModel.dataManager.notificationUtils.setPushToken("earlier")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.await { devices.keys.takeIf { it == setOf(token) } }
        assertEquals(token, app.await { main.viewModel.dataManager.notificationUtils.getPushToken()?.takeIf { it == token } })
    }
}
