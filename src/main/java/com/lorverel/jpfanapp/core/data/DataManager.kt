/*
 * Screens get data through callbacks rather than return values; isUpdateAvailable is the one
 * synchronous answer. In JpFanApplication, refreshRequest and carManager start the same refill,
 * and only carManager reports progress. The nested interfaces group the video lookup and the
 * push-notification handling.
 */
package com.lorverel.jpfanapp.core.data

import android.graphics.drawable.Drawable
import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.network.error.ErrorType
import com.lorverel.jpfanapp.core.data.src.network.error.model.core.ErrorObject
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.core.data.src.prefs.PreferenceManager

/**
 * The app's data: loads read the database, the sync fills it from the backend.
 */
interface DataManager {

    val preferenceManager: PreferenceManager

    val notificationUtils: NotificationUtils

    val videoManager: VideoUtils

    val carManager: CarManager

    fun loadCars(onDone: (List<Car>) -> Unit)

    fun loadVideos(onDone: (List<Video>) -> Unit)

    /**
     * Only the videos linked to this series, read through getSeriesVideos.
     */
    fun loadVideos(serie: Serie, onDone: (List<Video>) -> Unit)

    fun loadSeries(onDone: (List<Serie>) -> Unit)

    /**
     * true when data has been loaded before, so a start may show it while offline
     */
    fun isUpdateAvailable(): Boolean

    /**
     * In JpFanApplication, each call returns a new Request whose execute starts the refill without
     * progress reports.
     */
    fun refreshRequest(): Request

    /**
     * Returns the holder of the started request, or null; url defaults to null, and failures
     * report an error type with an optional error object.
     */
    fun loadImage(id: Long, url: String? = null, requestType: GlideRequestHolder.RequestType, onDrawableResourceReady: (Drawable?) -> Unit, onLoadFailed: (ErrorType, ErrorObject?) -> Unit): GlideRequestHolder?

    /**
     * fetches every list from the backend into the database
     */
    fun interface CarManager {
        // In JpFanApplication, progressInPercent rises once for each endpoint fetched.
        fun loadCars(onDone: () -> Unit, onError: () -> Unit, onProgressUpdate: (progressInPercent: Int) -> Unit)
    }

    fun interface Request {
        fun execute(onSuccess: () -> Unit, onError: () -> Unit)
    }

    interface VideoUtils {
        fun getVideoById(videoId: Long, onSuccess: (Video) -> Unit, onError: () -> Unit)
    }

    interface NotificationUtils {
        fun triggerRegister()
        fun getPushToken(): String?
        fun setPushToken(token: String)
        fun hasPushTokenChanged(token: String): Boolean
        fun createDevice(token: String, onSuccess: () -> Unit)
        fun updateDevice(newtoken: String, onSuccess: () -> Unit)
        fun track(trackId: String)
        fun setPushSettingState(checked: Boolean)
        fun getPushSettingState(): Boolean
        fun registerTopic(topic: Topic, onSuccess: () -> Unit, onError: () -> Unit)
        fun unregisterTopic(topic: Topic, onSuccess: () -> Unit, onError: () -> Unit)

        /**
         * The topics a device can join or leave through registerTopic and unregisterTopic.
         */
        enum class Topic { Video, CarModel }
    }

    interface Media {
        enum class MediaType { Video, CarModel }
    }
}
