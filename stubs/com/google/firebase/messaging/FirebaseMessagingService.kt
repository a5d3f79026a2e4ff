// Stand-in for Firebase Cloud Messaging's service (not served here): the push service (a test or
// the run script) delivers a message by calling onMessageReceived on the app's service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
