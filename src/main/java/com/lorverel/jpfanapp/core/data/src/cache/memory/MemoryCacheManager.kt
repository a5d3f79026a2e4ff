package com.lorverel.jpfanapp.core.data.src.cache.memory

import android.graphics.Bitmap

/**
 * Bitmap cache by string key; a store may silently do nothing.
 */
interface MemoryCacheManager {

    /**
     * will try to store a bitmap with the given key
     */
    fun addBitmapToMemoryCache(key: String, bitmap: Bitmap)

    /**
     * will try to load a bitmap with the given key
     */
    fun getBitmapFromMemCache(key: String): Bitmap?

}
