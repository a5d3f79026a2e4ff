package com.lorverel.jpfanapp.features.cardetails.images.navinjection

import android.graphics.drawable.Drawable
import com.lorverel.jpfanapp.features.cardetails.model.SwipeImage

class ImageLoopItemViewModel(private val image: SwipeImage) {

    fun getDrawable(): Drawable? {
        return image.getDrawable()
    }

    /**
     * A null source becomes an empty string, so the label is never null.
     */
    fun getLabel(): String {
        return image.source ?: ""
    }
}
