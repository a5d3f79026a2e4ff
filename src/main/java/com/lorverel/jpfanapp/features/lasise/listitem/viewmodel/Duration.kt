/*
 * Rounds to whole milliseconds before splitting, so 59.9996 gives "1:00.000"; minutes are not
 * capped, so 3600 gives "60:00.000".
 */
package com.lorverel.jpfanapp.features.lasise.listitem.viewmodel

import java.util.Locale

/**
 * A LaSiSe time in seconds as minutes and seconds, e.g. 83.5 gives "1:23.500".
 */
fun toDuration(seconds: Float): String {
    val millis = Math.round(seconds * 1000.0)
    return String.format(Locale.US, "%d:%02d.%03d", millis / 60000, millis / 1000 % 60, millis % 1000)
}
