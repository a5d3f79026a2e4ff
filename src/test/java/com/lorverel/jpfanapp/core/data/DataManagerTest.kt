package com.lorverel.jpfanapp.core.data

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorverel.jpfanapp.BuildConfig
import com.lorverel.jpfanapp.core.AppApplication
import com.lorverel.jpfanapp.core.data.injection.JpFanApplication
import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter
import com.lorverel.jpfanapp.features.videolist.view.ViewContext
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoListViewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    private val backend = BackendStandIn()
    private val data = JsonParser().parse(javaClass.getResource("/standin/backend/data.json")!!.readText()).asJsonObject

    // the graph AppApplication built at the start; view models inject themselves from it
    private lateinit var settings: SettingsViewModel
    private lateinit var dataManager: DataManager

    @Before
    fun startBackend() {
        assumeFalse(BuildConfig.BUILD_TYPE == "mock")
        System.setProperty("backend.url", backend.start(0))
        settings = SettingsViewModel(object : com.lorverel.jpfanapp.features.settings.view.ViewContext {})
        dataManager = settings.dataManager
    }

    @After
    fun stopBackend() {
        if (::dataManager.isInitialized) backend.stop()
        System.clearProperty("backend.url")
    }

    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val results = mutableListOf<T>()
        start { results.add(it) }
        val deadline = System.currentTimeMillis() + 20_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return results.single()
    }

    private fun sync(progress: MutableList<Int> = mutableListOf()) =
            await<String> { done -> dataManager.carManager.loadCars({ done("done") }, { done("error") }) { progress.add(it) } }

    private fun list(name: String) = data.getAsJsonArray(name).map { it as JsonObject }

    @Test
    fun syncFillsTheDatabaseFromTheBackendAndTheLoadsReadIt() {
        assertTrue(settings.context is AppApplication)
        assertSame(dataManager, VideoListViewmodel(VideoAdapter(), object : ViewContext {
            override fun firebaseScreenname(screenName: String) {}
        }).dataManager)
        (dataManager as JpFanApplication).dataSource.clearDatabase()
        assertFalse(dataManager.isUpdateAvailable())

        val progress = mutableListOf<Int>()
        assertEquals("done", sync(progress))
        assertEquals(listOf(11, 22, 33, 44, 55, 66, 77, 88, 100), progress)
        assertTrue(dataManager.isUpdateAvailable())

        val brands = list("manufacturers").associate { it["id"].asLong to it["name"].asString }
        assertEquals(list("models").map { "${brands[it["manufacturerID"].asLong]} ${it["name"].asString}" }.sorted(),
                await<List<Car>> { dataManager.loadCars(it) }.map { "${it.manufacturer} ${it.model}" }.sorted())
        assertEquals(list("videos").map { it["title"].asString }.toSet(),
                await<List<Video>> { dataManager.loadVideos(it) }.map { it.title }.toSet())
        val series = await<List<Serie>> { dataManager.loadSeries(it) }
        assertEquals(list("videoSeries").map { it["title"].asString }.toSet(), series.map { it.title }.toSet())
        val serie = series.first { it.videoCount > 0 }
        assertEquals(list("videoSeriesVideosRelations").count { it["videoSerieID"].asLong == serie.id },
                await<List<Video>> { dataManager.loadVideos(serie, it) }.size)
    }

    @Test
    fun syncWithTheBackendStoppedReportsTheErrorAndKeepsTheStoredData() {
        assertEquals("done", sync())
        backend.stop()
        assertEquals("error", sync())
        assertTrue(dataManager.isUpdateAvailable())
        assertEquals("error", await<String> { done -> dataManager.refreshRequest().execute({ done("done") }, { done("error") }) })
    }
}
