/*
 * Row holder whose video and viewModel are set on each bind; the handler, installed once, reads
 * video at tap time, so it reports the latest bind and ignores taps without a video or listener.
 */
package com.lorverel.jpfanapp.features.injection.simple

import android.support.v7.widget.RecyclerView
import android.view.View
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoItemViewmodel

/**
 * A row of the video list; a tap hands its video to the click listener.
 */
class VideoViewHolder(itemView: View, clickListener: VideoViewClickListener?) : RecyclerView.ViewHolder(itemView) {

    var video: Video? = null

    var viewModel: VideoItemViewmodel? = null

    init {
        itemView.setOnClickListener { video?.let { clickListener?.itemClicked(it) } }
    }
}
