/*
 * Backend image record in which every field may be absent; isValid requires both id and
 * carModelID.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class ImageDto(
    val id: Long? = null,
    val carModelID: Long? = null,
    val copyrightInformation: String? = null,
    val hasUpload: Boolean? = null,
    val createdAt: String? = null
) {
    fun isValid() = id != null && carModelID != null
}
