/*
 * Video record. publishedAt is typed as Date while createdAt and updatedAt stay strings, and
 * isValid needs id and videoID.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

import java.util.Date

data class VideoDto(
    val id: Long? = null,
    val videoID: String? = null,
    val title: String? = null,
    val description: String? = null,
    val thumbnailURL: String? = null,
    val publishedAt: Date? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    fun isValid() = id != null && videoID != null
}
