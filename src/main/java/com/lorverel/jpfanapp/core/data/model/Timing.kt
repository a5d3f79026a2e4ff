package com.lorverel.jpfanapp.core.data.model

/**
 * [name] is the measured range, e.g. "100-200"; [values] the times in seconds.
 */
data class Timing(val name: String?, val values: List<Float>?)
