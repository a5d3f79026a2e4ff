// Stand-in for the Google Mobile Ads banner (not served here): an empty view that loads no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun loadAd(adRequest: AdRequest) {
    }
}
