/*
 * Backs one series row. It exposes the title and a description with a pluralised video count, and
 * it loads the row's thumbnail. On creation it injects its dependencies and marks the image as
 * loading with no drawable. About 200 ms later, if attached is still true, it requests the image
 * through ImageUtils and passes the drawable to the ItemViewContext.
 */
package com.lorverel.jpfanapp.features.series.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import android.os.Handler
import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.features.series.view.ItemViewContext
import javax.inject.Inject

class SeriesItemViewmodel(val serie: Serie, val itemViewContext: ItemViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var imageUtilts: ImageUtils

    /**
     * Stays null until the delayed load runs and getVideoImage returns a request.
     */
    private var imageRequest: GlideRequestHolder? = null

    /**
     * Read when the delayed callback fires; setting it to false before then skips the image
     * request.
     */
    var attached: Boolean = true

    init {
        // Injection must finish before the delayed callback uses imageUtilts.
        AppComponentHolder.get().inject(this)

        itemViewContext.imageIsLoading(true)
        itemViewContext.updateImage(null)

        // load the image after a short delay, only if the item is still attached
        Handler().postDelayed({

            if (attached) {

                // load Image
                imageRequest = imageUtilts.getVideoImage(serie.id, serie.thumbnailUrl, GlideRequestHolder.RequestType.VIDEO_IMAGE, { drawable ->
                    itemViewContext.updateImage(drawable)
                    itemViewContext.imageIsLoading(false)
                })
            }
        }, 200)

    }

    val title: String
        get() = serie.title ?: ""

    val description: String
        get() {
            var result = "${serie.description}\n${serie.videoCount}"
            // Example: 3 videos gives "desc\n3 Videos", while 1 or 0 gives "desc\n1 Video" or
            // "desc\n0 Video".
            if (serie.videoCount > 1) {
                result += " Videos"
            } else {
                result += " Video"
            }

            return result
        }

}
