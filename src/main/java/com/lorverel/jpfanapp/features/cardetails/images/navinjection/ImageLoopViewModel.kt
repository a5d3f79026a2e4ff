/*
 * Builds the horizontal image carousel for the car held in DataHolder. On construction it injects
 * its dependencies, sets a horizontal layout manager and starts loading each enabled image through
 * DataManager. Each load result, failure or disabled image appends a SwipeImage to one shared
 * list. Once the pending counter reaches zero, the list goes to the adapter and the loading flag
 * clears.
 */
package com.lorverel.jpfanapp.features.cardetails.images.navinjection

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.model.DataHolder
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.features.cardetails.model.SwipeImage
import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.ImagesAdapter
import javax.inject.Inject

class ImageLoopViewModel(val adapter: ImagesAdapter) : BaseObservable() {
    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var context: Context
    @Inject lateinit var dataHolder: DataHolder

    val layoutManager = ObservableField<LinearLayoutManager>()

    val imageLoading = ObservableBoolean(true)
    // number of enabled images whose loading has not finished yet
    private var imageCounter = 0
    /**
     * initImages never clears this list, so a second call appends to the earlier results.
     */
    private var resultList: MutableList<SwipeImage> = ArrayList()
    private val glideRequestList: MutableList<GlideRequestHolder> = ArrayList()

    init {
        AppComponentHolder.get().inject(this)
        this.layoutManager.set(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        initImages()
    }

    fun initImages() {
        imageLoading.set(true)
        val imageList = dataHolder.getCar()?.images
        // No car or no image list shows the placeholder, as an empty list does.
        if (imageList.isNullOrEmpty()) {
            resultList.add(SwipeImage(ContextCompat.getDrawable(context, R.drawable.no_image), -1L, true, null))
            checkForAllImages()
        } else {
            // The counter is set before any request starts, so the callbacks' decrements reach
            // zero only when the last enabled image finishes. For example, three images with two
            // enabled give 2.
            imageCounter = dataHolder.getCar()?.images?.filter { it.isEnabled == true }?.size ?: 0

            imageList?.forEach { image ->
                if (image.isEnabled == true) {
                    // Items are appended in the order the callbacks fire, so carousel order
                    // follows load completion rather than list order. A failed load adds the
                    // placeholder with id -1 instead.
                    val request = dataManager.loadImage(image.id, requestType = GlideRequestHolder.RequestType.CAR_IMAGE, onDrawableResourceReady = { drawable ->
                        imageCounter--
                        resultList.add(SwipeImage(drawable, image.id, image.isMain, image.source))
                        checkForAllImages()
                    }, onLoadFailed = { _, _ ->
                        imageCounter--
                        resultList.add(SwipeImage(ContextCompat.getDrawable(context, R.drawable.no_image), -1L, true, null))
                        checkForAllImages()
                    })
                    if (request != null) glideRequestList.add(request)
                } else {
                    // With no enabled images the counter is already 0, so each placeholder here
                    // hands the growing list to the adapter.
                    resultList.add(SwipeImage(ContextCompat.getDrawable(context, R.drawable.no_image), -1L, true, null))
                    checkForAllImages()
                }
            }
        }
    }

    /**
     * The list is handed to the adapter only when the counter is exactly zero.
     */
    fun checkForAllImages() {
        if (imageCounter == 0) {
            adapter.setItems(resultList)
            imageLoading.set(false)
        }
    }
}
