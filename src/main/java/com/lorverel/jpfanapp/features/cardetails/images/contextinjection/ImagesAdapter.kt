/*
 * Shows the SwipeImage pages through data binding, setting a new ImageItemViewmodel on the row's
 * binding at each bind. setItems replaces the whole list and redraws every page.
 */
package com.lorverel.jpfanapp.features.cardetails.images.contextinjection

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.databinding.ItemHeaderBinding
import com.lorverel.jpfanapp.features.cardetails.injection.ImageItemViewmodel
import com.lorverel.jpfanapp.features.cardetails.model.SwipeImage
import javax.inject.Inject

/**
 * The images of the image loop, one page each.
 */
class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {

    @Inject
    lateinit var context: Context

    private var images: List<SwipeImage> = emptyList()

    init {
        AppComponentHolder.get().inject(this)
    }

    /**
     * Keeps the given list reference rather than a copy.
     */
    fun setItems(items: List<SwipeImage>) {
        images = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        return ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.car_details_image_item, parent, false))
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // A new view model per bind, so no state carries over from one image to the next on a
        // recycled page.
        holder.binding.setItem(ImageItemViewmodel(images[position]))
    }

    /**
     * Keeps the binding so a bind can set the item without looking up views.
     */
    class ImageViewHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
