/*
 * Backend car model record in which every field is nullable.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class ModelDto(
    val id: Long? = null,
    val manufacturerID: Long? = null,
    val name: String? = null,
    val mainImageID: Long? = null,
    val axleType: Int? = null,
    val transmissionType: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    /**
     * Valid only with id, name, transmission type and manufacturer id; image, axle type and dates
     * may be missing.
     */
    fun isValid() = id != null && name != null && transmissionType != null && manufacturerID != null
}
