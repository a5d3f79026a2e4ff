/*
 * Wraps one image load that begins while the object is being constructed, using fields injected at
 * the top of init. Results reach the caller as a BitmapDrawable built on the injected context's
 * resources. ignoreResponse only flips the flag that both Glide callbacks check; the load itself
 * keeps running.
 */
package com.lorverel.jpfanapp.core.data.src.network.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.src.cache.manager.disk.DiskCacheManager
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager
import com.lorverel.jpfanapp.core.data.src.network.error.ErrorType
import com.lorverel.jpfanapp.core.data.src.network.error.model.core.ErrorObject
import javax.inject.Inject

/**
 * One image request: answered from the memory cache, else the disk cache, else loaded by Glide and
 * put into both caches; a failed load reports Glide's exception. After ignoreResponse() no callback
 * is called.
 */
class GlideRequestHolder(private val key: String, url: String?, private val onSuccess: (Drawable?) -> Unit, private val onError: (type: ErrorType, error: ErrorObject?) -> Unit, private val onException: (type: ErrorType, exception: Exception) -> Unit) {

    /**
     * Decides how NetworkManagerImpl builds the URL and which prefix the cache key gets.
     */
    enum class RequestType {
        CAR_IMAGE, VIDEO_IMAGE
    }

    /**
     * Injected at the top of init; the cache lookup right after that call depends on all three
     * fields.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var memoryCacheManager: MemoryCacheManager

    @Inject
    lateinit var diskCacheManager: DiskCacheManager

    /**
     * Set by ignoreResponse and read by both Glide callbacks; the caches are still filled after it
     * is set.
     */
    private var ignored = false

    init {
        // Must come first: the context and cache managers used next are lateinit and unset until
        // this call.
        AppComponentHolder.INSTANCE.get().inject(this)
        // A disk hit is copied into memory, so the next request for the same key stops at the
        // memory cache.
        val cached = memoryCacheManager.getBitmapFromMemCache(key)
                ?: diskCacheManager.getBitmap(key)?.also { memoryCacheManager.addBitmapToMemoryCache(key, it) }
        if (cached != null) {
            // A cache hit calls onSuccess synchronously from the constructor, before the caller
            // holds the returned object, so ignoreResponse cannot suppress it.
            onSuccess(BitmapDrawable(context.resources, cached))
        } else {
            // Loaded as a Bitmap so it can be stored in both caches. The listener handles only
            // failures, and the target handles success.
            Glide.with(context).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // Glide's exception goes to onException; without one, onError gets a null
                    // ErrorObject. Both report NETWORK.
                    if (!ignored) e?.let { onException(ErrorType.NETWORK, it) } ?: onError(ErrorType.NETWORK, null)
                    return false
                }

                // Returning false lets Glide hand the bitmap on to the target below.
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean) = false
            }).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Caching happens even for ignored requests, so a later holder with the same
                    // key finds the bitmap.
                    memoryCacheManager.addBitmapToMemoryCache(key, resource)
                    diskCacheManager.put(key, resource)
                    if (!ignored) onSuccess(BitmapDrawable(context.resources, resource))
                }
            })
        }
    }

    /**
     * Suppresses only later callbacks; a load in flight still completes and fills the caches.
     */
    fun ignoreResponse() {
        ignored = true
    }
}
