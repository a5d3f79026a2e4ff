/*
 * Looks up a video by id on a background thread: the database copy is returned when present,
 * otherwise the video is requested from the network, inserted into the database and converted to a
 * Video. Every outcome reaches the caller through onSuccess or onError, which run on that
 * background thread rather than on the caller's.
 */
package com.lorverel.jpfanapp.core.data.impl.utils

import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoDto
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager
import org.jetbrains.anko.doAsync

class VideoUtilsImpl(
		val preferenceManager: PreferenceManager,
		val databaseManager: DatabaseManager,
		val networkManager: NetworkManager
) : DataManager.VideoUtils {

	override fun getVideoById(videoId: Long, onSuccess: (Video) -> Unit, onError: () -> Unit) {

		doAsync {


			try {
				val video = getStoredVideo(videoId)
				if (video != null) {
					onSuccess(video)
				} else {
					// After this insert, a later call for the same id is served by getStoredVideo
					// instead of the network.
					requestVideoById(videoId, { videoDto ->

						// store video to database
						databaseManager.videos.insertVideos(listOf(videoDto))

						onSuccess(Video(videoDto.description, videoDto.title, videoDto.videoID, videoDto.createdAt, videoDto.thumbnailURL, videoDto.publishedAt, videoDto.updatedAt, videoDto.id))
					}, onError)
				}
			} catch (e: Exception) {
				onError()
			}
		}
	}


	/**
	 * requestVideoById
	 *
	 * @param videoId Long
	 * @param onSuccess VideoDto
	 * @param onError ()
	 */
	private fun requestVideoById(videoId: Long, onSuccess: (VideoDto) -> Unit, onError: () -> Unit) {

		try {

			// A null network result is reported through onError, just as a thrown exception is.
			networkManager.requestVideoById(videoId)?.apply { onSuccess(this) } ?: run { onError() }
		} catch (e: Exception) {
			onError()
		}
	}

	/**
	 * getStoredVideo
	 *
	 * @param videoId Long
	 */
	private fun getStoredVideo(videoId: Long): Video? {
		return databaseManager.videos.getVideoById(videoId)
	}

}
