/*
 * Lets a car item viewmodel push image and loading-state updates to its view.
 */
package com.lorverel.jpfanapp.features.carlist.view

import android.graphics.drawable.Drawable

interface ItemViewContext {
    fun updateImage(image: Drawable?)
    fun imageIsLoading(isLoading: Boolean)
}
