/*
 * Turns an incoming push message into notification data for the push module, or returns null when
 * the message's data map has fewer than five values. The values are read by their position in the
 * map's value collection. The resulting payload is attached to an intent that opens the splash
 * screen. That intent is wrapped in a pending intent, which the returned NotificationData carries
 * along with the title, body, icon and id.
 */
package com.lorverel.jpfanapp.core.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.features.splashscreen.view.SplashscreenActivity
import com.lorverel.module.pushmanager.models.NotificationData
import com.lorverel.module.pushmanager.models.RemoteMessageData
import com.lorverel.module.pushmanager.impl.PushmanagerMessagingService

class MyService : PushmanagerMessagingService() {

    override fun handleNotificationPayload(context: Context, remoteMessageData: RemoteMessageData): NotificationData? {

        Log.d("PushManager", "handlePayload - ${remoteMessageData.title} - ${remoteMessageData.body}")

        // A missing data map becomes an empty list, so the size check below fails and the method
        // returns null instead of throwing.
        val values: Collection<String> = remoteMessageData.data?.values ?: emptyList()
        val valueList = values.toList()

        // payload values are read by position: 0 = id, 1 = content type, 2 = push token, 3 = body, 4 = title
        if (valueList.isNotEmpty() && values.size>=5) {

            // The first value is used twice, as the content id and as the argument to withId.
            val payload = NotificationPayload(title = valueList[4], body = valueList[3],
                    content = NotificationPayload.Content(pushToken = valueList[2], type = valueList[1], id = valueList[0])).withId(valueList[0])

            Log.d("PushManager", "handlePayload: ${payload.title}  ${payload.body}")

            // create intent for pending intent
            val resultIntent = Intent(context, SplashscreenActivity::class.java)
            resultIntent.putExtra("notification-payload", payload)
            // With both flags, an existing splash screen at the top of the task is reused and
            // receives the new intent, and any activities above an existing one are cleared.
            resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // construct pending intent for notification
            val pendingIntent = PendingIntent.getActivity(context,
                0 /* request code */, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)

            // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so they share one
            // pending intent, and its extras always hold the newest payload.
            return NotificationData(context, title = payload.title, message = payload.body, smallIcon = R.drawable.ic_statusbar_notification,
                id = payload.id, pendingIntent = pendingIntent)
        }
        // Returned when there is no data map or it has fewer than five values.
        return null

    }

    companion object
}
