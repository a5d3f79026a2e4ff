/*
 * Callbacks an item viewmodel uses to show its image and loading state.
 */
package com.lorverel.jpfanapp.features.board.view

import android.graphics.drawable.Drawable

interface ItemViewContext {
    fun updateImage(image: Drawable?)
    fun imageIsLoading(isLoading: Boolean)
}
