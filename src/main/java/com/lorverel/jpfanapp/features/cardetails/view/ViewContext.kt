/*
 * Calls that the car details view model makes back into its screen; openVideoSelectionList returns
 * the picked video through its callback.
 */
package com.lorverel.jpfanapp.features.cardetails.view

import com.lorverel.jpfanapp.core.data.model.Video

interface ViewContext {
    fun firebaseScreenname(screenName: String)
    fun initToolBar(manufacturer: String, model: String)
    fun openVideoSelectionList(videos: List<Video>, onVideoelect: (Video) -> Unit)
}
