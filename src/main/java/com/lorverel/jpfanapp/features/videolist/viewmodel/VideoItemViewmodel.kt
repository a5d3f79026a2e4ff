/*
 * Viewmodel for one video row. It injects its dependencies and shows an empty image with the
 * loading indicator, then after a 200 ms delay requests the thumbnail through ImageUtils. The
 * result callback pushes the image to the ItemViewContext and hides the loader. Clearing attached
 * stops a request that has not started yet, or calls ignoreResponse on one already held.
 */
package com.lorverel.jpfanapp.features.videolist.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import android.os.Handler
import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.features.videolist.view.ItemViewContext
import javax.inject.Inject

class VideoItemViewmodel(val video: Video, val itemViewContext: ItemViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var imageUtilts: ImageUtils

    private var imageRequest: GlideRequestHolder? = null

    /**
     * Setting false before the 200 ms delay prevents any request. Setting true again does not
     * restart one.
     */
    var attached: Boolean = true
        set(value) {
            field = value
            if (!value) {
                imageRequest?.ignoreResponse()
            }
        }

    init {
        // Injection must come first because the delayed block uses the lateinit fields.
        AppComponentHolder.get().inject(this)
        itemViewContext.imageIsLoading(true)
        itemViewContext.updateImage(null)
        // Handler() binds to the constructing thread's Looper, so this must be created on a Looper
        // thread such as main.
        Handler().postDelayed({
            if (attached) {
                imageRequest = imageUtilts.getVideoImage(video.id, video.thumbnailURL, GlideRequestHolder.RequestType.VIDEO_IMAGE) {
                    itemViewContext.updateImage(it)
                    itemViewContext.imageIsLoading(false)
                }
            }
        }, 200)
    }

    fun getDescription() = video.description ?: ""

    fun getTitle(): String {
        // A null title gives "". Split always yields at least one element, e.g. "Intro - - - Part
        // 2" gives "Intro ".
        val array = video.title?.split("- - -") ?: emptyList()
        return if (array.isNotEmpty()) array[0] else ""
    }
}
