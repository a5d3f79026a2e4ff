package com.lorverel.jpfanapp.core.data.src.cache.memory.impl

import android.graphics.Bitmap
import android.os.Debug
import android.support.v4.util.LruCache
import android.util.Log
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager

/**
 * Keeps bitmaps in an LRU cache sized in kilobytes to one eighth of the VM heap limit; errors are
 * logged, never thrown.
 */
class MemoryCacheManagerImpl : MemoryCacheManager {

    /** the mem cache*/
    private var memoryCache: LruCache<String, Bitmap>? = null

    /** init */
    init {

        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        val maxMemory = getMaxAvailableMemory()

        // Use 1/8th of the available memory for this memory cache.
        val cacheSize = maxMemory / 8

        // Example: a 256 MB heap limit is 262144 KB, giving a 32768 KB cache.
        memoryCache = object : LruCache<String, Bitmap>(cacheSize) {
            // A 1000x1000 ARGB_8888 bitmap is 4,000,000 bytes, counted as 3906 KB; bitmaps under
            // 1024 bytes count as 0.
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                // The cache size will be measured in kilobytes rather than
                // number of items.

                return bitmap.byteCount / 1024

            }
        }
    }

    /**
     * will read the max available memory in kilobytes
     * @return the max available memory in kb
     */
    fun getMaxAvailableMemory(): Int {
        // Dividing before toInt keeps the value in Int range for the LruCache constructor.
        return (Runtime.getRuntime().maxMemory() / 1024).toInt()
    }

    /**
     * will read the free available memory
     * @return the current free memory in byte
     */
    fun getFreeMemory(): Long {
        return Debug.getNativeHeapFreeSize()
    }

    /**
     * will check is bitmap will fit into memory
     * @param bitmap: the bitmap to check
     * @return true if it will fit - false if not
     */
    fun doesBitmapFitInFreeMemory(bitmap: Bitmap): Boolean {
        val currentFree = getFreeMemory()
        val freeAfterStore = currentFree - bitmap.byteCount
        // True only if native heap free bytes exceed the bitmap size by at least 2; 10,000 free
        // and 9,999 needed gives false.
        return freeAfterStore > 1
    }

    /**
     * will try to store a bitmap with the given key
     * @param key: the key to store the bitmap
     * @param bitmap: the bitmap
     */
    override fun addBitmapToMemoryCache(key: String, bitmap: Bitmap) {
        if (doesBitmapFitInFreeMemory(bitmap)) {
            // to be sure
            val keyNormalized = normalizeKey(key)

            // add if it is not already there
            if (getBitmapFromMemCache(keyNormalized) == null) {
                // An existing entry is never replaced; the first bitmap stored under a key stays
                // until evicted.
                try {
                    memoryCache?.put(keyNormalized, bitmap)
                } catch (e: Exception) {
                    Log.i(this.javaClass.simpleName, e.message, e)
                }

            }
        } else {
            Log.d(this.javaClass.simpleName, "MemoryCache: no free memory to store bitmap")
        }
    }

    /**
     * will try to load a bitmap with the given key
     * @param key: the key of the bitmap
     * @return the bitmap or null
     */
    override fun getBitmapFromMemCache(key: String): Bitmap? {
        // to be sure
        val keyNormalized = normalizeKey(key)

        return try {
            memoryCache?.get(keyNormalized)
        } catch (e: Exception) {
            Log.i(this.javaClass.simpleName, e.message, e)
            null
        }
    }

    /**
     * will normalize a key
     * @param rawKey: the key to normalize
     * @return the normalized key
     */
    private fun normalizeKey(rawKey: String): String {
        // Example: "img/car.png" becomes "img_car_png", so keys differing only by '/', '.' or '_'
        // share one entry.
        var result = rawKey
        result = result.replace("/", "_")
        result = result.replace(".", "_")

        return result
    }

}
