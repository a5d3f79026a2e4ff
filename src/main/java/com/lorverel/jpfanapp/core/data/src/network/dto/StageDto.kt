/*
 * Stage record of a car model. isValid needs only id and carModelID, so ps, nm and every text
 * field may still be null.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class StageDto(
    val id: Long? = null,
    val carModelID: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val isStock: Boolean? = null,
    val ps: Float? = null,
    val nm: Float? = null,
    val lasiseInSeconds: Float? = null,
    val createdAt: String? = null
) {
    fun isValid() = id != null && carModelID != null
}
