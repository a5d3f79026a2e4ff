/*
 * Links a video series to a video by ids, with an optional description.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class VideoSerieRelationsDto(
    val id: Long? = null,
    val videoSerieID: Long? = null,
    val youtubeVideoID: Long? = null,
    val description: String? = null,
    val createdAt: String? = null
)
