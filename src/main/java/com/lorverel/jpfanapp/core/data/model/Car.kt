package com.lorverel.jpfanapp.core.data.model

data class Car(
    val manufacturer: String?,
    val model: String?,
    val transmissionType: String?,
    val axleType: String?,
    val images: List<Image>?,
    val stages: List<Stage>?
)
