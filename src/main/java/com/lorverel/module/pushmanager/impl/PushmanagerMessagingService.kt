/*
 * Base class for the app's Firebase messaging service: each message is reduced to title, body and
 * data, the subclass decides whether and what to show, and this class posts that as one
 * auto-cancelling notification on a single channel.
 */
package com.lorverel.module.pushmanager.impl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorverel.jpfanapp.R
import com.lorverel.module.pushmanager.models.NotificationData
import com.lorverel.module.pushmanager.models.RemoteMessageData

/**
 * Receives the push service's messages; the app decides in handleNotificationPayload what is shown.
 */
abstract class PushmanagerMessagingService : FirebaseMessagingService() {

    /**
     * @return the notification to show, or null to show none
     */
    abstract fun handleNotificationPayload(context: Context, remoteMessageData: RemoteMessageData): NotificationData?

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Title and body are null for data-only messages, whose notification part is missing.
        val messageData = RemoteMessageData(remoteMessage.notification?.title, remoteMessage.notification?.body, remoteMessage.data)
        handleNotificationPayload(this, messageData)?.let { show(it) }
    }

    private fun show(notificationData: NotificationData) {
        // The notification is built with the context carried in NotificationData, not with the
        // service.
        val context = notificationData.context
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating an existing channel again keeps the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // A null id means no tag, so all such notifications share id 0 and replace one another.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationData.smallIcon)
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.message)
                .setContentIntent(notificationData.pendingIntent)
                .setAutoCancel(true)
                .build()
        // the message id is the tag, so a message sent again replaces its notification
        notificationManager.notify(notificationData.id, 0, notification)
    }

    companion object {
        private const val CHANNEL_ID = "push"
    }
}
