/*
 * Holds one RecyclerView row that shows a banner ad; loadAd looks up the row's AdView and sends it
 * a fresh request.
 */
package com.lorverel.jpfanapp.common.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.lorverel.jpfanapp.R

class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun loadAd() {
        // The cast throws if the view with id adView in this row is not an AdView.
        val adView = itemView.findViewById<View>(R.id.adView) as AdView
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
