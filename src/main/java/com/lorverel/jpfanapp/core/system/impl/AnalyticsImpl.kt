/*
 * Reports online only when an active network exists and is connected; with no active network, the
 * null-safe check yields false.
 */
package com.lorverel.jpfanapp.core.system.impl

import android.content.Context
import android.net.ConnectivityManager
import com.lorverel.jpfanapp.core.system.Analytics

class AnalyticsImpl(private val context: Context) : Analytics {

    override fun isOnline(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
