/*
 * Injected through DiskCacheProviderFactory; put stores a bitmap, and getBitmap may return none.
 */
package com.lorverel.jpfanapp.core.data.src.cache.manager.disk

import android.graphics.Bitmap

/**
 * Bitmap cache on disk by string key.
 */
interface DiskCacheManager {

    fun put(key: String, data: Bitmap)

    fun getBitmap(key: String): Bitmap?
}
