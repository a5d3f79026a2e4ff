// Stand-in for Firebase Cloud Messaging's message (not served here): what the push service
// delivers to FirebaseMessagingService.onMessageReceived.
package com.google.firebase.messaging

class RemoteMessage(val notification: Notification?, val data: Map<String, String>) {

    class Notification(val title: String?, val body: String?)
}
