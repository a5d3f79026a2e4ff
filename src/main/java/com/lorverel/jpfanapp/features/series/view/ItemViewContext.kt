/*
 * Lets an item viewmodel toggle a loading state and show its image.
 */
package com.lorverel.jpfanapp.features.series.view

import android.graphics.drawable.Drawable

interface ItemViewContext {


    fun imageIsLoading(loading: Boolean)

    fun updateImage(image: Drawable?)
}
