package com.lorverel.jpfanapp.features.seriesvideos.adapter

import com.lorverel.jpfanapp.core.data.model.Video

/**
 * Receives the video of the tapped list row.
 */
interface SeriesVideoViewClickListener {

    /**
     * this method is called, when user tapps on a video in list.
     */
    fun itemClicked(video: Video)

}
