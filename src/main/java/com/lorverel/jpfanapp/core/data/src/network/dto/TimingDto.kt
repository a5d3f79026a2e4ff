/*
 * Stage timing record: a range label and three float values. It is valid with a stageID alone,
 * even without its own id.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class TimingDto(
    val id: Long? = null,
    val stageID: Long? = null,
    val range: String? = null,
    val second1: Float? = null,
    val second2: Float? = null,
    val second3: Float? = null,
    val createdAt: String? = null
) {
    fun isValid() = stageID != null
}
