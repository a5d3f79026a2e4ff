/*
 * Declares the Retrofit service contract for the backend. Each method maps one HTTP verb and
 * relative path to a typed Call, and the response body is converted into the given DTO type. The
 * methods cover read-only catalogue endpoints (videos, stages, timings, images, models,
 * manufacturers, series and their relation lists) and device and notification-preference endpoints
 * keyed by a push token. Retrofit builds the implementation from these annotations, so paths
 * resolve against the base URL set where the instance is created. No request is sent until the
 * returned Call is executed or enqueued, and each Call runs only once. Every method sends an
 * x-access-token header, which takes the default string when the caller omits it.
 */
package com.lorverel.jpfanapp.core.data.src.network.impl.retrofit.api

import com.lorverel.jpfanapp.core.data.model.Stage
import com.lorverel.jpfanapp.core.data.src.network.dto.ImageDto
import com.lorverel.jpfanapp.core.data.src.network.dto.ManfacturerDto
import com.lorverel.jpfanapp.core.data.src.network.dto.ModelDto
import com.lorverel.jpfanapp.core.data.src.network.dto.NotificationPreferenceDto
import com.lorverel.jpfanapp.core.data.src.network.dto.StageDto
import com.lorverel.jpfanapp.core.data.src.network.dto.StageVideoRelationDto
import com.lorverel.jpfanapp.core.data.src.network.dto.TimingDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieRelationsDto
import com.lorverel.jpfanapp.core.data.src.network.impl.retrofit.dto.NewPreferenceDto
import com.lorverel.jpfanapp.core.data.src.network.models.Device
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * interface to handle retrofit calls to backend server
 */
interface JPBackendApi {

    /**
     * Returns the whole video list in one response; no paging parameters are passed.
     */
    @GET("videos")
    fun getVideos(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<VideoDto>>

    /**
     * The id fills the path segment; as a Long it covers ids beyond Int range, e.g. 3000000000
     * gives videos/3000000000.
     */
    @GET("videos/{id}")
    fun getVideoById(
        @Path("id") id: Long,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<VideoDto>

    /**
     * Returns every timing across all stages; getTimingsForStage returns one stage's subset.
     */
    @GET("timings")
    fun getTimings(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<TimingDto>>

    @GET("stages")
    fun getStages(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<StageDto>>

    /**
     * Returns one stage's videos directly, instead of fetching all videos and the relation list
     * and joining them on the client.
     */
    @GET("stages/{stageID}/videos")
    fun getVideosForStage(
        @Path("stageID") stageId: Long,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<VideoDto>>

    /**
     * Returns image metadata as ImageDto entries.
     */
    @GET("images")
    fun getImages(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<ImageDto>>

    /**
     * The response is converted as a list of ImageDto, the same as getImages, not as raw bytes.
     */
    @GET("images/{imageId}/file")
    fun getImageAsFile(
        @Path("imageId") imageId: Long,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<ImageDto>>

    /**
     * The stage id goes into the path, so only that stage's timings are returned.
     */
    @GET("stages/{stageID}/timings")
    fun getTimingsForStage(
        @Path("stageID") stageId: Long,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<TimingDto>>

    /**
     * The model id goes into the path and the result is converted like getImages.
     */
    @GET("models/{modelId}/images")
    fun getImagesForModel(
        @Path("modelId") modelId: Long,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<ImageDto>>

    /**
     * The body is converted straight into the Stage model type rather than a network DTO.
     */
    @GET("models/{modelId}/stages")
    fun getStagesForModel(
        @Path("modelId") modelId: Long,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<Stage>>

    /**
     * Returns all models; getModelForManufacturer filters them by a manufacturer id in the path.
     */
    @GET("models")
    fun getModels(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<ModelDto>>

    /**
     * A manufacturer with no models yields an empty list, not an error, if the server answers 200
     * with [].
     */
    @GET("manufacturers/{manufacturerID}/models")
    fun getModelForManufacturer(
        @Path("manufacturerID") manufacturerId: Long,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<ModelDto>>

    /**
     * Returns the full manufacturer list in one call.
     */
    @GET("manufacturers")
    fun getManufacturers(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<ManfacturerDto>>

    /**
     * Returns the whole stage–video link list, so callers can join stages and videos without one
     * request per stage.
     */
    @GET("stagesVideosRelations")
    fun getStagesVideosRelations(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<StageVideoRelationDto>>

    /**
     * Returns all video series; their members come from getVideoSeriesVideosRelations.
     */
    @GET("videoSeries")
    fun getVideoSeries(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<VideoSerieDto>>

    /**
     * Returns the full series–video link list for joining on the client.
     */
    @GET("videoSeriesVideosRelations")
    fun getVideoSeriesVideosRelations(
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<List<VideoSerieRelationsDto>>


    /* ***** NOTIFICATION RELATED ***** */
    @POST("devices")
    fun createDevice(
        @Body device: Device,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<Any>

    /**
     * The old push token selects the device record and the body carries the new data. Path values
     * are percent-encoded by default, so a '/' in a token becomes %2F.
     */
    @PATCH("devices/{previousToken}")
    fun updateDevice(
        @Path("previousToken") previousToken: String,
        @Body device: Device,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<Any>

    /**
     * Sends no body; the push token alone names the device.
     */
    @POST("devices/{pushToken}/ping")
    fun ping(
        @Path("pushToken") pushToken: String,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<Any>

    /**
     * The body describes the new preference, and the server's reply is converted to
     * NotificationPreferenceDto.
     */
    @POST("devices/{pushToken}/notificationPreferences")
    fun addNotificationPreference(
        @Body newPreferenceDto: NewPreferenceDto,
        @Path("pushToken") pushToken: String,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<NotificationPreferenceDto>

    /**
     * Here the preference id is a String, unlike the Long ids the catalogue endpoints take.
     */
    @DELETE("devices/{pushToken}/notificationPreferences/{preferenceId}")
    fun removeNotificationPreference(
        @Path("pushToken") pushToken: String,
        @Path("preferenceId") preferenceId: String,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<Any>

    /**
     * Call<Any> accepts any body shape, so callers that only check for success need not read the
     * body.
     */
    @POST("notifications/trackNotification/{trackId}")
    fun trackNotification(
        @Path("trackId") trackId: String,
        @Header("x-access-token") accessToken: String = "ACCESS_TOKEN_PLACEHOLDER"
    ): Call<Any>
}
