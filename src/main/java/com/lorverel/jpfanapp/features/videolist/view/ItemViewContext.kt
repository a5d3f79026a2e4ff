package com.lorverel.jpfanapp.features.videolist.view

import android.graphics.drawable.Drawable

/**
 * Implemented by a list item view to receive its image and loading state.
 */
interface ItemViewContext {

    /**
     * updates the image
     *
     * @param image [Drawable]
     */
    fun updateImage(image: Drawable?)

    /**
     * start / stop loading animation over image
     *
     * @param isLoading [Boolean] show / hide animation
     */
    fun imageIsLoading(isLoading: Boolean)
}
