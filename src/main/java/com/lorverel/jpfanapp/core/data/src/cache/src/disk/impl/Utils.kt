/*
 * Helpers the disk cache uses to pick external cache storage: a stream buffer size, whether
 * external storage is removable, and the external cache directory, each branching on the running
 * API level.
 */
package com.lorverel.jpfanapp.core.data.src.cache.src.disk.impl

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File

object Utils {

	val IO_BUFFER_SIZE = 8 * 1024

	val isExternalStorageRemovable: Boolean
		get() {
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				Environment.isExternalStorageRemovable()
			} else true
		}

	fun getExternalCacheDir(context: Context): File? {
		if (hasExternalCacheDir()) {
			return context.externalCacheDir
		}

		// Before Froyo we need to construct the external cache dir ourselves
		val cacheDir = "/Android/data/" + context.packageName + "/cache/"
		// The built path has the form <external storage>/Android/data/<package>/cache/.
		return File(Environment.getExternalStorageDirectory().path + cacheDir)
	}

	fun hasExternalCacheDir(): Boolean {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO
	}
}
