package com.lorverel.jpfanapp.core.data.model

/**
 * [duration] is the LaSiSe time in seconds.
 */
data class Stage(
    val name: String?,
    val description: String?,
    val stock: Boolean?,
    val videos: List<Video>?,
    val ps: Float?,
    val nm: Float?,
    val timings: List<Timing>?,
    val duration: Float?
)
