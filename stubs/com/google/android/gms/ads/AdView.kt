// Stand-in for the Google Mobile Ads banner (not served here): an empty frame (it wraps to nothing) that loads no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Unlike the library, no ad size or unit id is required here.
     */
    fun loadAd(adRequest: AdRequest) {
    }
}
