/*
 * Links a stage to a video by their ids; it is valid only when all three ids are present.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class StageVideoRelationDto(
    val id: Long? = null,
    val carStageID: Long? = null,
    val youtubeVideoID: Long? = null,
    val createdAt: String? = null
) {
    fun isValid() = id != null && carStageID != null && youtubeVideoID != null
}
