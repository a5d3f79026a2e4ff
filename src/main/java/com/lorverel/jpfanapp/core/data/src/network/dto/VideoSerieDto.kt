/*
 * Video series record; every field is nullable and there is no validity check.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class VideoSerieDto(
    val id: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val isPublic: Boolean? = null,
    val updatedAt: String? = null
)
