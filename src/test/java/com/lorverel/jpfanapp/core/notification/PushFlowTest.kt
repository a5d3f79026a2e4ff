/*
 * Follows a push message through the whole app against the local test backend. MyService posts the
 * notification, and its content intent starts the splash screen. AppTestSupport closes the
 * changelog and steps to MainActivity, which acts on the payload. A video payload ends in a
 * YouTube intent and a tracking call the backend records; a car model payload ends on the
 * refreshed car list. The backend is started before and stopped after every test, and app.await
 * polls wherever work finishes in the background.
 */
package com.lorverel.jpfanapp.core.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import com.lorverel.jpfanapp.AppTestSupport
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.data.src.database.impl.DatabaseManagerImpl
import com.lorverel.jpfanapp.features.carlist.view.CarsFragment
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.features.main.view.MainActivity
import com.lorverel.jpfanapp.features.splashscreen.view.SplashscreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushFlowTest {

    private val app = AppTestSupport()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The push token Firebase reports in the test environment; it is sent in every message and
     * names this device at the backend.
     */
    private val token = FirebaseInstanceId.getInstance().token!!

    @Before
    fun start() {
        app.startBackend()
    }

    @After
    fun stop() = app.stopBackend()

    /** the message arrives at MyService, its notification is tapped; returns the main screen it leads to */
    private fun tapNotification(type: String, id: Long): MainActivity {
        // The data map holds all five values, so MyService posts a notification.
        Robolectric.buildService(MyService::class.java).create().get().onMessageReceived(RemoteMessage(
                RemoteMessage.Notification("Neu", "Jetzt ansehen"),
                linkedMapOf("id" to "$id", "type" to type, "pushToken" to token, "body" to "Jetzt ansehen", "title" to "Neu")))
        // last() takes the notification just posted, since earlier ones in the same test stay
        // recorded.
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        app.start(shadowOf(notification.contentIntent).savedIntent)
        app.closeChangelog()
        // After the splash screen and the changelog, the next started activity must be
        // MainActivity; otherwise the cast fails the test.
        return app.next() as MainActivity
    }

    /** a video notification is tapped; returns the YouTube intent started at the end */
    private fun tapVideoNotification(id: Long): Intent {
        tapNotification("video", id)
        // Each poll takes one started activity off the queue. Those that are not ACTION_VIEW are
        // dropped, until the video's view intent appears.
        return app.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
    }

    @Test
    fun tappedVideoNotificationOpensThatVideoOnYouTubeAndIsTracked() {
        val videos = DatabaseManagerImpl().videos
        // Video 2 is not in the local database before the first tap.
        assertNull(videos.getVideoById(2))

        // not stored yet: fetched from the backend first
        assertEquals("vnd.youtube:aaaaaaaaaa2", tapVideoNotification(2).dataString)
        // The first tap stored the fetched video, so the second tap finds it locally and still
        // opens the same URI.
        assertNotNull(videos.getVideoById(2))
        // Every tap is tracked once at the backend under the notification's id, so two taps give
        // two entries.
        app.await { app.backend.trackedNotifications.takeIf { it == listOf("2") } }

        // stored now
        assertEquals("vnd.youtube:aaaaaaaaaa2", tapVideoNotification(2).dataString)
        app.await { app.backend.trackedNotifications.takeIf { it == listOf("2", "2") } }
    }

    @Test
    fun tappedCarModelNotificationShowsTheRefreshedCarsAndStartsNoVideo() {
        // car model 2 and video 2 share their id
        val main = tapNotification("CarModel", 2)
        // The single RecyclerView under the fragment container must reach the backend's four cars.
        val cars = main.findViewById<ViewGroup>(R.id.fragment_container).let { AppTestSupport.views(it) }.filterIsInstance<RecyclerView>().single()
        app.await { cars.adapter!!.itemCount.takeIf { it == 4 } }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is CarsFragment)
        // Two seconds of main looper time let any delayed start happen. Draining the started
        // activities must then give none, so no video starts although video 2 exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<Intent>(), generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList())
    }

    @Test
    fun aPayloadWithoutContentOpensTheMainScreen() {
        // A payload with only a title and body and no content.
        app.start(Intent(context, SplashscreenActivity::class.java).putExtra("notification-payload", NotificationPayload("Neu", "Jetzt ansehen")))
        app.closeChangelog()
        assertTrue(app.next() is MainActivity)
    }

    @Test
    fun startsCreateTheDeviceThenPingItAndUpdateItUnderANewToken() {
        val devices = app.backend.devices
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first start creates the device under the current token.
        app.await { devices[token] }

        // A second start only pings the existing device, once.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.await { devices[token]!!.pings.takeIf { it == 1 } }

        // the device was registered under an earlier token
        devices["earlier"] = devices.remove(token)!!
        // The backend's device and the app's saved token are both renamed to "earlier". The next
        // start sees a changed token, moves the device to the current one, and saves that token
        // again.
        main.viewModel.dataManager.notificationUtils.setPushToken("earlier")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.await { devices.keys.takeIf { it == setOf(token) } }
        assertEquals(token, app.await { main.viewModel.dataManager.notificationUtils.getPushToken()?.takeIf { it == token } })
    }
}
