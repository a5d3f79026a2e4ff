/*
 * Declares the backend operations the app depends on. Catalogue data such as manufacturers,
 * models, images, stages, videos, timings and series comes back as nullable DTO return values.
 * Device and topic registration report their outcome through callbacks instead of return values.
 * The remaining members send pings, record tracking events, and load drawables through a
 * GlideRequestHolder.
 */
package com.lorverel.jpfanapp.core.data.src.network

import android.graphics.drawable.Drawable
import com.lorverel.jpfanapp.core.data.src.network.error.ErrorType
import com.lorverel.jpfanapp.core.data.src.network.error.model.core.ErrorObject
import com.lorverel.jpfanapp.core.data.src.network.dto.ImageDto
import com.lorverel.jpfanapp.core.data.src.network.dto.ManfacturerDto
import com.lorverel.jpfanapp.core.data.src.network.dto.ModelDto
import com.lorverel.jpfanapp.core.data.src.network.dto.StageDto
import com.lorverel.jpfanapp.core.data.src.network.dto.StageVideoRelationDto
import com.lorverel.jpfanapp.core.data.src.network.dto.TimingDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieRelationsDto
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder

/**
 * Implementations decide how each call performs its network work; nothing here fixes the
 * threading.
 */
interface NetworkManager {

    /**
     * A null result is separate from an empty list, so callers must check for both.
     */
    fun getManufacturers(): List<ManfacturerDto>?
    fun getModels(): List<ModelDto>?

    fun updateDevice(previousToken: String, pushToken: String,platform: Int= 1, languageCode: String = "de", onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null)
    /**
     * When the language is omitted, the device is created with "de", and both callbacks may be
     * left out.
     */
    fun createDevice(pushToken: String, languageCode: String = "de", onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null)

    /**
     * Unlike the device calls, both callbacks are required here, and success delivers a Long.
     */
    fun registerTopic(entityType: String, pushToken: String, onSuccess: (Long) -> Unit, onError: () -> Unit)
    fun unregisterTopic(pushToken: String, preferenceId: String, onSuccess: () -> Unit, onError: () -> Unit)

    /**
     * Images return a nullable list, just like the other catalogue getters.
     */
    fun getImages(): List<ImageDto>?

    fun getStages(): List<StageDto>?
    fun getVideos(): List<VideoDto>?
    fun requestVideoById(videoId: Long): VideoDto?
    fun getStagesVideosRelations(): List<StageVideoRelationDto>?
    fun getTimings(): List<TimingDto>?

    fun getSeries(): List<VideoSerieDto>?
    fun getSeriesVideosRelations(): List<VideoSerieRelationsDto>?


    /**
     * reports app to backend
     */
    fun sendPing(pushToken: String)

    /**
     * tracking method
     */
    fun track(trackId: String)

    /**
     * returns glide request holder
     */
    fun getDrawableFromUrl(id: Long, url: String? = null, requestType: GlideRequestHolder.RequestType, onSuccess: (Drawable?)-> Unit, onError: (type: ErrorType, error: ErrorObject?) -> Unit, onException: (type: ErrorType, exception: Exception) -> Unit): GlideRequestHolder?
}
