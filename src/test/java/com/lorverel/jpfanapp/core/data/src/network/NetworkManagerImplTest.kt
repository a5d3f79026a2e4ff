/*
 * Runs NetworkManagerImpl against BackendStandIn, a local HTTP server started with port 0, whose
 * returned base URL is published as the system property backend.url. Instead of a Dagger
 * component, AppComponentHolder gets a java.lang.reflect.Proxy of AppGraph. Every call on that
 * proxy treats its first argument as the object to fill, and sets its fields through the members
 * injectors, sharing one context, memory cache and disk cache. The tests check the list getters
 * against the server's data.json, the device, topic and tracking calls against the state the
 * server records, and image loading through Glide and both caches. In the mock build type, answers
 * come from interceptors rather than the server, so tests branch on it or are skipped.
 */
package com.lorverel.jpfanapp.core.data.src.network

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorverel.jpfanapp.BuildConfig
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.dagger.AppGraph
import com.lorverel.jpfanapp.core.data.src.cache.memory.impl.MemoryCacheManagerImpl
import com.lorverel.jpfanapp.core.data.src.cache.src.disk.impl.DiskCacheManagerImpl
import com.lorverel.jpfanapp.core.data.src.network.error.ErrorType
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkManagerImpl
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkServiceMembersInjector
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder.RequestType
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder_MembersInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lorverel.jpfanapp.core.data.src.prefs.PreferencesMembersInjector
import com.lorverel.jpfanapp.core.data.src.prefs.SharedPreferencesService
import standin.backend.BackendStandIn
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NetworkManagerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val memoryCache = MemoryCacheManagerImpl()
    private val diskCache = DiskCacheManagerImpl(context)
    private val backend = BackendStandIn()
    /**
     * Property initializers run in declaration order, so the property is set before the graph and
     * the manager below are created.
     */
    private val base = backend.start(0).also { System.setProperty("backend.url", it) }

    // the graph's part: fields set through the injectors' static methods
    private val network = AppComponentHolder.INSTANCE.run {
        set(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppGraph::class.java)) { _, _, args ->
            when (val target = args?.get(0)) {
                is NetworkManagerImpl -> {
                    NetworkServiceMembersInjector.injectContext(target, context)
                    NetworkServiceMembersInjector.injectMemoryCacheManager(target, memoryCache)
                    NetworkServiceMembersInjector.injectDiskCacheManager(target, diskCache)
                }
                is SharedPreferencesService -> PreferencesMembersInjector.injectPreferences(target, context.getSharedPreferences("test", 0))
                is GlideRequestHolder -> {
                    GlideRequestHolder_MembersInjector.injectContext(target, context)
                    GlideRequestHolder_MembersInjector.injectMemoryCacheManager(target, memoryCache)
                    GlideRequestHolder_MembersInjector.injectDiskCacheManager(target, diskCache)
                }
            }
            null
        } as AppGraph)
        // Built inside run after set, so the proxy is already in the holder when the manager is
        // constructed.
        NetworkManagerImpl()
    }

    @After
    fun stopBackend() {
        // Stopping the server and clearing the property lets the next test start its own server
        // under a new URL.
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun listGettersReturnTheBackendsItemsOrInTheMockBuildTheInterceptors() {
        val lists = mapOf(
                "manufacturers" to network.getManufacturers(), "models" to network.getModels(),
                "images" to network.getImages(), "stages" to network.getStages(), "timings" to network.getTimings(),
                "videos" to network.getVideos(), "stagesVideosRelations" to network.getStagesVideosRelations(),
                "videoSeries" to network.getSeries(), "videoSeriesVideosRelations" to network.getSeriesVideosRelations())
        if (BuildConfig.BUILD_TYPE == "mock") {
            // the interceptor has no videos: its empty answer gives null
            assertEquals(mapOf("manufacturers" to 3, "models" to 6, "images" to 19, "stages" to 15, "timings" to 145, "videos" to null,
                    "stagesVideosRelations" to 6, "videoSeries" to 6, "videoSeriesVideosRelations" to 6), lists.mapValues { it.value?.size })
            // None of the interceptor's timings may lack a range.
            assertEquals(emptyList<Long>(), network.getTimings()!!.filter { it.range == null }.map { it.id })
            return
        }
        // data.json holds the items the server serves, with the literal {base} where the server's
        // base URL belongs; it is replaced before parsing.
        val data = JsonParser().parse(javaClass.getResource("/standin/backend/data.json")!!.readText().replace("{base}", base)) as JsonObject
        lists.forEach { (name, list) ->
            val expected = Gson().fromJson(data[name], java.lang.reflect.Array.newInstance(list!![0].javaClass, 0).javaClass) as Array<*>
            assertEquals(name, expected.toList(), list)
        }
        // Video 3's thumbnail URL points into the running server's base URL; an id the server does
        // not know gives null.
        assertEquals(base + "images/3/file", network.requestVideoById(3)!!.thumbnailURL)
        assertNull(network.requestVideoById(99))
    }

    @Test
    fun deviceTopicAndTrackingCallsAreHeldByTheBackend() {
        // the mock build answers every call with an empty body, which no device call can read
        assumeFalse(BuildConfig.BUILD_TYPE == "mock")
        val calls = mutableListOf<String>()
        // Each callback appends a label, and the list checked at the end fixes which callbacks
        // fired and in what order. The second update starts from token1, which the first update
        // has already moved to token2, so it reports failure. Registering under the unknown token
        // fails the same way.
        network.createDevice("token1", onSuccess = { calls += "created" })
        network.updateDevice("token1", "token2", onSuccess = { calls += "updated" }, onError = { calls += "update failed" })
        network.updateDevice("token1", "token3", onError = { calls += "update failed" })
        network.sendPing("token2")
        // registerTopic hands the server's preference id to its success callback. That id is used
        // below to read the stored preference and then remove it.
        var preferenceId = 0L
        network.registerTopic("Video", "token2", { preferenceId = it }, { calls += "register failed" })
        network.registerTopic("Video", "unknown", { calls += "registered" }, { calls += "register failed" })
        val device = backend.devices["token2"]!!
        // The stored body shows what createDevice sends: the token, platform 1 and the language
        // code.
        assertEquals("""{"pushToken":"token2","platform":1,"languageCode":"de"}""", device.data.toString())
        assertEquals(1, device.pings)
        assertEquals("Video", device.preferences[preferenceId]!!["entityType"].asString)

        // The same preference is removed twice: the first call succeeds, and the second finds
        // nothing and reports failure.
        network.unregisterTopic("token2", preferenceId.toString(), { calls += "unregistered" }, { calls += "unregister failed" })
        network.unregisterTopic("token2", preferenceId.toString(), { calls += "unregistered" }, { calls += "unregister failed" })
        network.track("track-7")

        assertEquals(listOf("created", "updated", "update failed", "register failed", "unregistered", "unregister failed"), calls)
        // Only token2 is left, so the update moved the device rather than adding a second one.
        assertEquals(setOf("token2"), backend.devices.keys)
        assertTrue(device.preferences.isEmpty())
        assertEquals(listOf("track-7"), backend.trackedNotifications)
    }

    @Test
    fun imageRequestDeliversADrawableThenAnswersFromTheCacheAndReportsAMissingImage() {
        val drawables = mutableListOf<Drawable?>()
        val failures = mutableListOf<ErrorType>()
        // Only the first callback (the drawable) and the last (the error type) are collected; the
        // middle one is ignored.
        network.getDrawableFromUrl(1, null, RequestType.CAR_IMAGE, { drawables += it }, { _, _ -> }, { type, _ -> failures += type })
        // image 4 has no file
        network.getDrawableFromUrl(4, null, RequestType.CAR_IMAGE, { drawables += it }, { _, _ -> }, { type, _ -> failures += type })
        // The requests finish asynchronously. The loop waits up to about five seconds (501 rounds
        // of 10 ms) while idling the main looper, so results posted to it arrive.
        for (i in 0..500) {
            if (drawables.size + failures.size == 2) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Image 1 arrives as an 8-pixel-wide bitmap, and image 4 fails with a NETWORK error.
        assertEquals(8, (drawables.single() as BitmapDrawable).bitmap.width)
        assertEquals(listOf(ErrorType.NETWORK), failures)

        // neither the backend nor Glide's own caches can answer now
        backend.stop()
        // Glide's clearDiskCache must not run on the main thread, so it runs on a new thread that
        // is joined at once. tearDown then drops Glide itself, so only the app's own caches can
        // answer, and the drawable is there right after the call.
        Thread { Glide.get(context).clearDiskCache() }.apply { start() }.join()
        Glide.tearDown()
        network.getDrawableFromUrl(1, null, RequestType.CAR_IMAGE, { drawables += it }, { _, _ -> }, { _, _ -> })
        assertEquals(8, (drawables[1] as BitmapDrawable).bitmap.height)

        // a key that DiskLruCache refuses is neither kept nor found
        val url = "http://Backend:8080/api/v1/images/1.jpg"
        // Fresh DiskCacheManagerImpl instances write and read, so the null result comes from the
        // disk cache refusing the URL as a key.
        DiskCacheManagerImpl(context).put(url, (drawables[1] as BitmapDrawable).bitmap)
        assertNull(DiskCacheManagerImpl(context).getBitmap(url))

        // a disk cache that cannot open its folder keeps nothing and answers nothing
        File(context.externalCacheDir, "ImageCache").apply { deleteRecursively(); writeText("") }
        // A plain empty file now sits where the ImageCache folder should be.
        val unopened = DiskCacheManagerImpl(context)
        unopened.put("car_image_1", (drawables[1] as BitmapDrawable).bitmap)
        assertNull(unopened.getBitmap("car_image_1"))
    }
}
