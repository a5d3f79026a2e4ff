/*
 * Backend manufacturer record; isValid needs both id and name.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class ManfacturerDto(
    val id: Long? = null,
    val name: String? = null,
    val createdAt: String? = null
) {
    fun isValid() = id != null && name != null
}
