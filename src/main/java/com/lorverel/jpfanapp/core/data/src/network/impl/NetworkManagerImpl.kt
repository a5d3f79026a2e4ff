/*
 * Implements NetworkManager over a Retrofit client of JPBackendApi. The data getters return the
 * parsed body or null through result(). Device and notification calls go through send(), which
 * turns each response into exactly one success or error callback. Images are not fetched here: a
 * GlideRequestHolder is built and returned instead. The injected fields are filled in init, after
 * the property initializers above it have already built the client.
 */
package com.lorverel.jpfanapp.core.data.src.network.impl

import android.content.Context
import android.graphics.drawable.Drawable
import com.lorverel.jpfanapp.BuildConfig
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.src.cache.manager.disk.DiskCacheManager
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager
import com.lorverel.jpfanapp.core.data.src.network.error.ErrorType
import com.lorverel.jpfanapp.core.data.src.network.error.model.core.ErrorObject
import com.lorverel.jpfanapp.core.data.src.network.impl.retrofit.api.JPBackendApi
import com.lorverel.jpfanapp.core.data.src.network.impl.retrofit.dto.NewPreferenceDto
import com.lorverel.jpfanapp.core.data.src.network.impl.retrofit.mock.MockInterceptor
import com.lorverel.jpfanapp.core.data.src.network.models.Device
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.core.data.src.prefs.PreferenceManager
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import javax.inject.Inject

/**
 * Calls the backend synchronously; callers run it off the main thread.
 */
class NetworkManagerImpl : NetworkManager {

    /**
     * These are filled by the inject call in init; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: PreferenceManager

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var memoryCacheManager: MemoryCacheManager

    @Inject
    lateinit var diskCacheManager: DiskCacheManager

    /**
     * A backend.url system property overrides the build's URL. Retrofit requires it to end with a
     * slash, and getDrawableFromUrl appends image paths to it directly.
     */
    private val baseUrl = System.getProperty("backend.url", BuildConfig.BACKEND_URL)

    /**
     * Built once per instance during construction, before init runs. Every request passes through
     * MockInterceptor before reaching the network, and bodies are parsed with Gson.
     */
    private val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(MockInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(JPBackendApi::class.java)

    init {
        // Must run at construction so the lateinit fields are set before any caller uses them.
        AppComponentHolder.INSTANCE.get().inject(this)
    }

    /**
     * Each data getter blocks the calling thread. A null result cannot tell an I/O failure or
     * error status apart from an empty body.
     */
    override fun getManufacturers() = api.getManufacturers().result()

    override fun getModels() = api.getModels().result()

    /**
     * The previous token identifies which device record to update; send invokes exactly one of the
     * optional callbacks.
     */
    override fun updateDevice(previousToken: String, pushToken: String, platform: Int, languageCode: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) =
            api.updateDevice(previousToken, Device(pushToken, platform, languageCode)).send({ onSuccess?.invoke() }, { onError?.invoke() })

    /**
     * platform is left to Device's default of 1.
     */
    override fun createDevice(pushToken: String, languageCode: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) =
            api.createDevice(Device(pushToken, languageCode = languageCode)).send({ onSuccess?.invoke() }, { onError?.invoke() })

    /**
     * A success without a body or id counts as an error, so onSuccess only ever receives a real
     * preference id. For example, a 200 whose body lacks id calls onError.
     */
    override fun registerTopic(entityType: String, pushToken: String, onSuccess: (Long) -> Unit, onError: () -> Unit) =
            api.addNotificationPreference(NewPreferenceDto(entityType), pushToken).send({ it?.id?.let(onSuccess) ?: onError() }, onError)

    /**
     * Only the status matters; any response body is dropped.
     */
    override fun unregisterTopic(pushToken: String, preferenceId: String, onSuccess: () -> Unit, onError: () -> Unit) =
            api.removeNotificationPreference(pushToken, preferenceId).send({ onSuccess() }, onError)

    override fun getImages() = api.getImages().result()

    override fun getStages() = api.getStages().result()

    override fun getVideos() = api.getVideos().result()

    override fun requestVideoById(videoId: Long) = api.getVideoById(videoId).result()

    override fun getStagesVideosRelations() = api.getStagesVideosRelations().result()

    override fun getTimings() = api.getTimings().result()

    override fun getSeries() = api.getVideoSeries().result()

    override fun getSeriesVideosRelations() = api.getVideoSeriesVideosRelations().result()

    /**
     * The answer is read and discarded; a failure is not reported to the caller.
     */
    override fun sendPing(pushToken: String) {
        api.ping(pushToken).result()
    }

    override fun track(trackId: String) {
        api.trackNotification(trackId).result()
    }

    /**
     * Car images load from the backend by id, video images from their url; both are cached under
     * request type and id.
     */
    override fun getDrawableFromUrl(id: Long, url: String?, requestType: GlideRequestHolder.RequestType, onSuccess: (Drawable?) -> Unit, onError: (type: ErrorType, error: ErrorObject?) -> Unit, onException: (type: ErrorType, exception: Exception) -> Unit): GlideRequestHolder? {
        // For example, CAR_IMAGE with id 7 gives baseUrl + "images/7/file" and ignores url.
        // VIDEO_IMAGE uses url as given, which may be null.
        val imageUrl = when (requestType) {
            GlideRequestHolder.RequestType.CAR_IMAGE -> baseUrl + "images/$id/file"
            GlideRequestHolder.RequestType.VIDEO_IMAGE -> url
        }
        // The key joins the lowercased type and the id, e.g. "car_image_7", so a car and a video
        // sharing an id get different cache entries. The holder starts its lookup as soon as it is
        // constructed.
        return GlideRequestHolder("${requestType.name.toLowerCase()}_$id", imageUrl, onSuccess, onError, onException)
    }

    /** the body, or null when the call fails or answers an error */
    private fun <T> Call<T>.result(): T? = try {
        // execute() blocks the current thread. A non-2xx response yields a null body instead of an
        // exception.
        execute().body()
    } catch (e: IOException) {
        null
    }

    /**
     * Success needs a response with a 2xx status, and its body, possibly null, is passed on. A
     * thrown IOException or any other status goes to onError instead.
     */
    private fun <T> Call<T>.send(onSuccess: (T?) -> Unit, onError: () -> Unit) {
        val response = try {
            execute()
        } catch (e: IOException) {
            null
        }
        if (response?.isSuccessful == true) onSuccess(response.body()) else onError()
    }
}
