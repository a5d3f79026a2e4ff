package com.lorverel.jpfanapp.features.cardetails.images.contextinjection

import android.content.Context
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.features.cardetails.model.SwipeImage
import javax.inject.Inject

class ImagesAdapter {

    @Inject
    lateinit var context: Context

    private var images: List<SwipeImage> = emptyList()

    init {
        AppComponentHolder.get().inject(this)
    }

    fun setItems(items: List<SwipeImage>) {
        images = items
    }
}
