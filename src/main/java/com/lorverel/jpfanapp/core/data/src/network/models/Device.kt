/*
 * Holds a device's push token and language code; the platform is 1 unless the caller gives another
 * value.
 */
package com.lorverel.jpfanapp.core.data.src.network.models

data class Device(val pushToken: String, val platform: Int = 1, val languageCode: String)
