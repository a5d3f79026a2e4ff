package com.lorverel.module.pushmanager.models

/**
 * A received message: the notification's title and body and the message's data.
 */
data class RemoteMessageData(val title: String?, val body: String?, val data: Map<String, String>?)
