/*
 * Injects itself on construction, builds the notification and video helpers from what was
 * injected, and sends every load through one helper that runs the query off the main thread.
 * carManager and refreshRequest both lead to sync, which fetches nine backend lists in a fixed
 * order and only then clears the database and inserts them. Progress and outcomes are posted back
 * through the injected context.
 */
package com.lorverel.jpfanapp.core.data.injection

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.lorverel.jpfanapp.core.analytics.Analytics
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.impl.utils.NotificationUtilsImpl
import com.lorverel.jpfanapp.core.data.impl.utils.VideoUtilsImpl
import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager
import com.lorverel.jpfanapp.core.data.src.database.DataSource
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager
import com.lorverel.jpfanapp.core.data.src.network.error.ErrorType
import com.lorverel.jpfanapp.core.data.src.network.error.model.core.ErrorObject
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.core.data.src.prefs.PreferenceManager
import com.lorverel.jpfanapp.features.splashscreen.view.SplashscreenActivity
import com.lorverel.module.pushmanager.PushManager
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import javax.inject.Inject

/**
 * The DataManager over the backend, the database and the preferences. Results and progress are
 * delivered on the main thread.
 */
class JpFanApplication : DataManager {

    /**
     * Set by the inject call in init; reading one of these earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var networkManager: NetworkManager
    @Inject override lateinit var preferenceManager: PreferenceManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var context: Context
    @Inject lateinit var dataSource: DataSource
    @Inject lateinit var memoryCacheManager: MemoryCacheManager
    @Inject lateinit var pushManager: PushManager

    /**
     * This and videoManager are assigned in init after injection, because their constructors take
     * injected fields.
     */
    override val notificationUtils: DataManager.NotificationUtils

    override val videoManager: DataManager.VideoUtils

    /**
     * Initialised before init runs, which works because the lambda reaches the injected fields
     * only when sync is called later.
     */
    override val carManager = DataManager.CarManager { onDone, onError, onProgressUpdate -> sync(onDone, onError, onProgressUpdate) }

    init {
        // Must stay first: the two helpers below read context, networkManager, preferenceManager,
        // pushManager and dataSource.
        AppComponentHolder.get().inject(this)
        notificationUtils = NotificationUtilsImpl(context, networkManager, preferenceManager, pushManager)
        videoManager = VideoUtilsImpl(preferenceManager, dataSource, networkManager)
    }

    override fun loadCars(onDone: (List<Car>) -> Unit) = load({ dataSource.cars.getCarsList() }, onDone)

    override fun loadVideos(onDone: (List<Video>) -> Unit) = load({ dataSource.videos.getVideoList() }, onDone)

    override fun loadVideos(serie: Serie, onDone: (List<Video>) -> Unit) = load({ dataSource.videos.getSeriesVideos(serie) }, onDone)

    override fun loadSeries(onDone: (List<Serie>) -> Unit) = load({ dataSource.videos.getSeries() }, onDone)

    /**
     * Queries synchronously on the caller's thread and is true as soon as one car is stored.
     */
    override fun isUpdateAvailable(): Boolean = dataSource.cars.getCarsList().isNotEmpty()

    /**
     * A new Request for each call; the empty lambda drops progress, so callers hear only success
     * or error.
     */
    override fun refreshRequest() = DataManager.Request { onSuccess, onError -> sync(onSuccess, onError) {} }

    override fun loadImage(id: Long, url: String?, requestType: GlideRequestHolder.RequestType, onDrawableResourceReady: (Drawable?) -> Unit, onLoadFailed: (ErrorType, ErrorObject?) -> Unit): GlideRequestHolder? {
        // The last lambda forwards just the failure type, with null as the error object.
        return networkManager.getDrawableFromUrl(id, url, requestType, onDrawableResourceReady, onLoadFailed) { type, _ -> onLoadFailed(type, null) }
    }

    /**
     * query runs on doAsync's background thread and only onDone is posted, so onDone may touch
     * views.
     */
    private fun <T> load(query: () -> T, onDone: (T) -> Unit) {
        doAsync {
            val result = query()
            context.runOnUiThread { onDone(result) }
        }
    }

    /**
     * Fetches the lists one endpoint after another, then replaces the stored data with them (a list
     * that did not come stores nothing). When no list comes, the sync ends with onError and leaves
     * the database as it was.
     */
    private fun sync(onDone: () -> Unit, onError: () -> Unit, onProgressUpdate: (Int) -> Unit) {
        doAsync {
            var fetched = 0
            fun <T> fetch(request: () -> List<T>?): List<T>? = request().also {
                // The count rises before the division and is multiplied first to keep integer
                // rounding small: if ENDPOINT_COUNT were 9, the third fetch would report 300 / 9 =
                // 33 and the ninth 100. A null answer still advances it.
                val progress = ++fetched * 100 / SplashscreenActivity.ENDPOINT_COUNT
                // progress is fixed before posting, so the main thread gets this fetch's value
                // rather than a later count.
                context.runOnUiThread { onProgressUpdate(progress) }
            }
            try {
                val manufacturers = fetch(networkManager::getManufacturers)
                val models = fetch(networkManager::getModels)
                val images = fetch(networkManager::getImages)
                val stages = fetch(networkManager::getStages)
                val timings = fetch(networkManager::getTimings)
                val videos = fetch(networkManager::getVideos)
                val stageVideoRelations = fetch(networkManager::getStagesVideosRelations)
                val series = fetch(networkManager::getSeries)
                val seriesVideoRelations = fetch(networkManager::getSeriesVideosRelations)
                // One non-null list is enough to continue; the null lists are then passed to their
                // inserts as null.
                if (listOf(manufacturers, models, images, stages, timings, videos, stageVideoRelations, series, seriesVideoRelations).all { it == null }) {
                    throw IllegalStateException("the backend answered no list")
                }

                // Clearing waits until all nine fetches have returned, so a fetch that throws also
                // ends in onError with the old data kept.
                dataSource.clearDatabase()
                dataSource.manufacturers.insertManufacturers(manufacturers)
                dataSource.models.insertModels(models)
                dataSource.images.insertImages(images)
                dataSource.stages.insertStages(stages)
                dataSource.timings.insertTimings(timings)
                dataSource.videos.insertVideos(videos)
                dataSource.videos.insertStageVideoRelations(stageVideoRelations)
                dataSource.videos.insertSeries(series)
                dataSource.videos.insertSeriesVideoRelations(seriesVideoRelations)
                context.runOnUiThread { onDone() }
            } catch (e: Exception) {
                Log.e("DataManager", "sync failed: ${e.message}", e)
                context.runOnUiThread { onError() }
            }
        }
    }
}
