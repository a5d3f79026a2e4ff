/*
 * Turns a list of image records, or a video's id and URL, into a drawable passed to a callback. It
 * falls back to the no_image placeholder when nothing usable exists or the load fails. Fields are
 * injected from the application component at construction. Each public method either returns the
 * holder from DataManager.loadImage or calls back with the placeholder at once and returns null.
 */
package com.lorverel.jpfanapp.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Image
import com.lorverel.jpfanapp.core.data.src.network.error.ErrorType
import com.lorverel.jpfanapp.core.data.src.network.error.model.core.ErrorObject
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder.RequestType
import javax.inject.Inject

class ImageUtils {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    init {
        // Runs at construction, so the component in AppComponentHolder must already exist before
        // any ImageUtils is created; the lateinit fields cannot be used until this completes.
        AppComponentHolder.get().inject(this)
    }

    fun getImage(images: List<Image>?, requestType: RequestType, onDrawableLoaded: (drawable: Drawable?) -> Unit): GlideRequestHolder? {

        // A null or empty list yields the placeholder.
        if ((images == null) || images.isEmpty()) {
            val placeholder = ContextCompat.getDrawable(context, R.drawable.no_image)
            onDrawableLoaded(placeholder)
            return null

        } else {
            // prefer the image flagged as default, otherwise fall back to the last one
            val image: Image? = images.firstOrNull { it.isMain == true }

            // A main image that is disabled is skipped. For example, [A enabled, B main and
            // disabled, C enabled] loads C. If the last image is that same disabled main image,
            // the result is the placeholder.
            if (image != null && image.isEnabled) {
                return loadImage(image.id, requestType = requestType, onDrawableLoaded = onDrawableLoaded)
            } else {
                val lastImage = images.lastOrNull()
                lastImage?.let {
                    if (it.isEnabled) {
                        return loadImage(it.id, requestType = requestType, onDrawableLoaded = onDrawableLoaded)
                    } else {
                        val placeholder = ContextCompat.getDrawable(context, R.drawable.no_image)
                        onDrawableLoaded(placeholder)
                        return null
                    }
                }
            }
        }
        // Not reached: a non-empty list has a last image.
        return null
    }

    fun getVideoImage(uniqueId: Long?, url: String?, requestType: RequestType, onDrawableLoaded: (drawable: Drawable?) -> Unit):GlideRequestHolder?{
        // Both values are required; here the URL is passed through, whereas getImage leaves it
        // null.
        return if (uniqueId!=null && url!=null){
            loadImage(uniqueId, url, requestType, onDrawableLoaded)
        }else{
            val placeholder = ContextCompat.getDrawable(context, R.drawable.no_image)
            onDrawableLoaded(placeholder)
            null
        }
    }

    private fun loadImage(id: Long, url: String? = null, requestType: RequestType, onDrawableLoaded: (drawable: Drawable?) -> Unit): GlideRequestHolder? {
        // The error details are ignored, so any failure reaches the caller as the placeholder
        // drawable rather than an error.
        return dataManager.loadImage(id, url, requestType, onDrawableResourceReady={
            onDrawableLoaded.invoke(it)
        }, onLoadFailed = { _: ErrorType, _: ErrorObject? ->
            val placeholder = ContextCompat.getDrawable(context, R.drawable.no_image)
            onDrawableLoaded(placeholder)
        })
    }
}
