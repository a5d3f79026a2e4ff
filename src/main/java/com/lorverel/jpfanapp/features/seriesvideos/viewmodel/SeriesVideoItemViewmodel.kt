package com.lorverel.jpfanapp.features.seriesvideos.viewmodel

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

/**
 *
 * This class is used holding all logic for updating the view
 * @property video defines the video object that should will be proceeded
 * @property itemViewContext defines the context as interface which gives the ability to update the relevant fields in the view
 */
class SeriesVideoItemViewmodel(val video: Video,
                               val itemViewContext: ItemViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var imageUtilts: ImageUtils

    /** holds the current image request */
    private var imageRequest: GlideRequestHolder? = null

    /** is set to true after object is created */
    var attached: Boolean = true

    /** init of class */
    init {
        // inject fields
        AppComponentHolder.get().inject(this)

        // update image methods
        itemViewContext.imageIsLoading(true)
        // Clears the image so none shows until the delayed load delivers a drawable.
        itemViewContext.updateImage(null)

        // load image after short delay - to speed up loading of first images
        Handler().postDelayed({

            // Checked when the callback fires, so setting attached to false within the 200 ms
            // prevents the load.
            if (attached) {
                imageRequest = imageUtilts.getVideoImage(video.id, video.thumbnailURL, GlideRequestHolder.RequestType.VIDEO_IMAGE)
                { drawable ->
                    itemViewContext.updateImage(drawable)
                    // The loading indicator is switched off only when a drawable arrives; a
                    // skipped load leaves it on.
                    itemViewContext.imageIsLoading(false)
                }
            }

        }, 200)

    }


    /**
     * returns description
     *
     * @return formatted description for binding
     */
    fun getDescription(): String {
        // A null description binds as an empty string.
        return video.description ?:""
    }

    /**
     * returns title
     *
     * @return formatted title for binding
     */
    fun getTitle(): String {
        // Keeps the part before the first "- - -", so "A - - - B" gives "A " with its trailing
        // space. A null title gives "".
        return if (video.title?.split("- - -")?.size ?: 0 > 0) {
            video.title?.split("- - -")!![0]
        } else {
            ""
        }
    }


}//END OF CLASS
