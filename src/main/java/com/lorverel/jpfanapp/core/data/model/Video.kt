package com.lorverel.jpfanapp.core.data.model

import java.util.Date

/**
 * [videoId] is the YouTube id, [id] the backend's.
 */
data class Video(
    val description: String?,
    val title: String?,
    val videoId: String?,
    val createdAt: String?,
    val thumbnailURL: String?,
    val publishedAt: Date?,
    val updatedAt: String?,
    val id: Long?
)
