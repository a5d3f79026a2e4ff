/*
 * Callbacks that let the series list viewmodel navigate and log screen names.
 */
package com.lorverel.jpfanapp.features.series.view

import com.lorverel.jpfanapp.core.data.model.Serie

interface ViewContext {

    fun switchToSeriesVideos(series: Serie)

    fun firebaseScreenname(screenName: String)

}
