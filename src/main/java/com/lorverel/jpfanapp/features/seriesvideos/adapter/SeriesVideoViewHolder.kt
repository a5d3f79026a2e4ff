/*
 * video and viewmodel change with every bind while the handler made here stays; it reads video
 * when tapped, so it reports the current row and does nothing before a bind or without a listener.
 */
package com.lorverel.jpfanapp.features.seriesvideos.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoItemViewmodel

/**
 * A row of a series' videos; a tap hands its video to the click listener.
 */
class SeriesVideoViewHolder(itemView: View, clickListener: SeriesVideoViewClickListener?) : RecyclerView.ViewHolder(itemView) {

    var video: Video? = null

    var viewmodel: SeriesVideoItemViewmodel? = null

    init {
        itemView.setOnClickListener { video?.let { clickListener?.itemClicked(it) } }
    }
}
