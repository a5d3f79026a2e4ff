/*
 * Pairs an already loaded Drawable with the Image fields, passing true as Image's third
 * constructor argument for every instance.
 */
package com.lorverel.jpfanapp.features.cardetails.model

import android.graphics.drawable.Drawable
import com.lorverel.jpfanapp.core.data.model.Image

class SwipeImage(private val drawable: Drawable?, private val imageId: Long, private val _main: Boolean?, private val _source: String?) : Image(imageId, _main, true, _source) {
    fun getDrawable(): Drawable? {
        return drawable
    }
}
