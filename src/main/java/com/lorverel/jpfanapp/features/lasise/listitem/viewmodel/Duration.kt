package com.lorverel.jpfanapp.features.lasise.listitem.viewmodel

import java.util.Locale

/**
 * A LaSiSe time in seconds as minutes and seconds, e.g. 83.5 gives "1:23.500".
 */
fun toDuration(seconds: Float): String {
    val minutes = (seconds / 60).toInt()
    return String.format(Locale.US, "%d:%06.3f", minutes, seconds - minutes * 60)
}
