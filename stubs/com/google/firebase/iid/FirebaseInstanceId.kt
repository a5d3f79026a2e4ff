// Stand-in for Firebase Cloud Messaging's device token (not served here): hands out one random
// token per process.
package com.google.firebase.iid

import java.util.UUID

class FirebaseInstanceId private constructor() {

    /**
     * Never null here; the library's getToken can give null at first.
     */
    val token: String? = UUID.randomUUID().toString()

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance() = instance
    }
}
