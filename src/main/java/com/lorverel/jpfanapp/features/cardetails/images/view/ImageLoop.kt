/*
 * Custom view that inflates its layout into itself and wires the list during construction. The
 * same adapter is given both to the binding and to ImageLoopViewModel.
 */
package com.lorverel.jpfanapp.features.cardetails.images.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.PagerSnapHelper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.databinding.ImageListBinding
import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.CirclePagerIndicatorDecoration
import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.ImagesAdapter
import com.lorverel.jpfanapp.features.cardetails.images.navinjection.ImageLoopViewModel

/**
 * The selected car's images, paged sideways with a page indicator.
 */
class ImageLoop(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // attachToRoot true places the inflated layout under this FrameLayout.
        val binding: ImageListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_loop, this, true)
        val adapter = ImagesAdapter()
        binding.setAdapter(adapter)
        binding.setViewModel(ImageLoopViewModel(adapter))
        binding.imageList.addItemDecoration(CirclePagerIndicatorDecoration())
        // Snaps to one page after each fling, so each swipe moves by one image.
        PagerSnapHelper().attachToRecyclerView(binding.imageList)
    }
}
