// Stand-in for the Google Mobile Ads set-up (not served here): there is nothing to set up.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, applicationCode: String) {
    }
}
