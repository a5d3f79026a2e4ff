package com.lorverel.jpfanapp.core.data.model

/**
 * [id] is the backend's id of the car model.
 */
data class Car(
    val manufacturer: String?,
    val model: String?,
    val transmissionType: String?,
    val axleType: String?,
    val images: List<Image>?,
    val stages: List<Stage>?,
    val id: String
)
