package com.lorverel.module.pushmanager.models

import android.app.PendingIntent
import android.content.Context

/**
 * What PushmanagerMessagingService shows: a tap on the notification sends pendingIntent.
 */
class NotificationData(val context: Context, val title: String, val message: String, val smallIcon: Int,
                       val id: String?, val pendingIntent: PendingIntent)
