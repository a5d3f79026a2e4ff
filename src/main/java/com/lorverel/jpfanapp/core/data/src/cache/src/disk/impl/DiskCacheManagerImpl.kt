package com.lorverel.jpfanapp.core.data.src.cache.src.disk.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.lorverel.jpfanapp.core.data.src.cache.src.disk.DiskCacheManager
import com.jakewharton.disklrucache.DiskLruCache
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream

class DiskCacheManagerImpl(val context: Context) : DiskCacheManager {

	/** the image compress format */
	private var mCompressFormat = Bitmap.CompressFormat.JPEG

	/** the image compress quality */
	private var mCompressQuality = 70

	private val APP_VERSION = 1
	private val VALUE_COUNT = 1
	private val DISK_CACHE_SIZE = 1024 * 1024 * 10 //10mb
	private val DISK_CACHE_NAME = "ImageCache"

	private var mDiskCache: DiskLruCache? = null

	init {
		try {
			val diskCacheDir = getDiskCacheDir(context, DISK_CACHE_NAME)
			// VALUE_COUNT 1 gives each entry one stream, index 0. Changing APP_VERSION makes
			// DiskLruCache discard existing entries on open.
			mDiskCache = DiskLruCache.open(diskCacheDir, APP_VERSION, VALUE_COUNT, DISK_CACHE_SIZE.toLong())
		} catch (e: IOException) {
			e.printStackTrace()
		}

	}

	/**
	 * writeBitmapToFile
	 *
	 * @param bitmap Bitmap
	 * @param editor Editor
	 * @return Boolean
	 * @throws IOException
	 */
	@Throws(IOException::class)
	private fun writeBitmapToFile(bitmap: Bitmap, editor: DiskLruCache.Editor): Boolean {
		var out: OutputStream? = null
		try {
			// The stream is closed even if compress throws.
			out = BufferedOutputStream(editor.newOutputStream(0), Utils.IO_BUFFER_SIZE)
			return bitmap.compress(mCompressFormat, mCompressQuality, out)
		} finally {
			if (out != null) {
				out.close()
			}
		}
	}

	/**
	 * getDiskCacheDir
	 *
	 * @param context Context
	 * @param uniqueName String
	 * @return File
	 */
	private fun getDiskCacheDir(context: Context, uniqueName: String): File {
		// Check if media is mounted or storage is built-in, if so, try and use external cache dir
		// otherwise use internal cache dir
		val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Utils.isExternalStorageRemovable) {
			Utils.getExternalCacheDir(context)?.path
		} else {
			context.cacheDir.path
		}

		return File(cachePath + File.separator + uniqueName)
	}

	override fun put(key: String, data: Bitmap) {
		// Slashes and dots become underscores so lower-case path-like keys fit DiskLruCache's key
		// rules, e.g. "img/a.jpg" becomes "img_a_jpg". getBitmap must apply the same mapping. "a/b"
		// and "a.b" share one entry.
		val correctedKey = key.replace("/", "_").replace(".", "_")
		var editor: DiskLruCache.Editor? = null
		try {
			editor = mDiskCache?.edit(correctedKey)
			// No editor when the cache could not be opened, or while another edit of this key is
			// open, and the write is then skipped.
			if (editor == null) {
				return
			}

			if (writeBitmapToFile(data, editor)) {
				mDiskCache!!.flush()
				editor.commit()
			} else {
				// Aborting a failed compress leaves no partial entry behind.
				editor.abort()
			}

		} catch (e: IOException) {
			try {
				if (editor != null) {
					editor.abort()
				}
			} catch (ignored: IOException) {
			}

		} catch (e: IllegalArgumentException) {
			// A key outside DiskLruCache's rules ([a-z0-9_-], 1 to 64 characters) is not cached.
		}

	}

	override fun getBitmap(key: String): Bitmap? {
		val correctedKey = key.replace("/", "_").replace(".", "_")
		var bitmap: Bitmap? = null
		var snapshot: DiskLruCache.Snapshot? = null
		try {
			// Without an opened cache there is no snapshot, as for a key that is not cached.
			snapshot = mDiskCache?.get(correctedKey)
			if (snapshot == null) {
				return null
			}
			val `in` = snapshot.getInputStream(0)
			if (`in` != null) {
				val buffIn = BufferedInputStream(`in`, Utils.IO_BUFFER_SIZE)
				bitmap = BitmapFactory.decodeStream(buffIn)
			}
		} catch (e: IOException) {
			e.printStackTrace()
		} catch (e: IllegalArgumentException) {
			// Such a key is never cached, so it is not found.
		} finally {
			// Closing the snapshot releases its stream even when decoding fails.
			snapshot?.close()
		}

		return bitmap

	}
}
