/*
 * Hides how the push token is obtained; results come only through the two callbacks, not a return
 * value.
 */
package com.lorverel.module.pushmanager

import android.content.Context

interface PushManager {

    /**
     * Hands the device's push token to onToken, or calls onError when the push service has none.
     */
    fun fetchToken(context: Context, onToken: (token: String) -> Unit, onError: (e: Exception?) -> Unit)
}
