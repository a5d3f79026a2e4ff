package com.lorverel.jpfanapp.features.cardetails.injection

import android.databinding.BaseObservable
import android.graphics.drawable.Drawable
import com.lorverel.jpfanapp.features.cardetails.model.SwipeImage

class ImageItemViewmodel(private val image: SwipeImage) : BaseObservable() {

    fun getDrawable(): Drawable? {
        return image.getDrawable()
    }

    fun getSource(): String {
        // Puts one space on each side of source's string form.
        return " " + image.source + " "
    }
}
