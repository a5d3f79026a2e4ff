/*
 * Answers at once from FirebaseInstanceId's current token; with no token yet, onError gets null
 * rather than an exception.
 */
package com.lorverel.module.pushmanager.impl

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.lorverel.module.pushmanager.PushManager

object PushManagerImpl : PushManager {

    override fun fetchToken(context: Context, onToken: (token: String) -> Unit, onError: (e: Exception?) -> Unit) {
        FirebaseInstanceId.getInstance().token?.let(onToken) ?: onError(null)
    }
}
