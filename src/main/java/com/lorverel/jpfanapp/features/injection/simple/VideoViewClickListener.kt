/*
 * Callback that receives the Video of a clicked list row.
 */
package com.lorverel.jpfanapp.features.injection.simple

import com.lorverel.jpfanapp.core.data.model.Video

interface VideoViewClickListener {
    fun itemClicked(video: Video)
}
