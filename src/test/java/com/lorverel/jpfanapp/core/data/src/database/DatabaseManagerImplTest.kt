/*
 * Checks that DatabaseManagerImpl turns the backend's DTO lists into the joined models the screens
 * read. Before each test the database is cleared and refilled from small JSON arrays parsed with
 * Gson, parents before children: manufacturers, models, images, stages, timings, videos, then the
 * rows relating stages and series to videos. One test reads the car list with its nested images,
 * stages, timings and videos; the other reads the video list and the series summaries. Entries
 * with missing fields, such as model 3 without a name or video 34 without a videoID, show which
 * incomplete rows are left out of the results.
 */
package com.lorverel.jpfanapp.core.data.src.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorverel.jpfanapp.core.data.model.Timing
import com.lorverel.jpfanapp.core.data.src.database.impl.DatabaseManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseManagerImplTest {

    // as RepositoryModule.provideDatabaseManager creates it
    private val db: DataSource = DatabaseManagerImpl()

    /**
     * The reified type lets TypeToken build List<T> at run time, so Gson produces DTO objects of
     * class T rather than generic maps.
     */
    private inline fun <reified T> dtos(json: String): List<T> =
            Gson().fromJson(json, TypeToken.getParameterized(List::class.java, T::class.java).type)

    @Before
    fun insertBackendData() {
        // Clearing first makes every test see exactly the rows inserted below, whatever an earlier
        // test stored.
        db.clearDatabase()
        db.manufacturers.insertManufacturers(dtos("""[{"id":1,"name":"Porsche"},{"id":2,"name":"Audi"},{"id":3}]"""))
        db.models.insertModels(dtos("""[{"id":1,"manufacturerID":1,"name":"964","mainImageID":12,"transmissionType":0,"axleType":2},
            {"id":2,"manufacturerID":2,"name":"959","transmissionType":1},{"id":3,"manufacturerID":2,"transmissionType":1}]"""))
        db.images.insertImages(dtos("""[{"id":11,"carModelID":1,"hasUpload":false},{"id":12,"carModelID":1,"hasUpload":true,"copyrightInformation":"YT"}]"""))
        db.stages.insertStages(dtos("""[{"id":21,"carModelID":1,"name":"Serie","isStock":true,"ps":250.5,"nm":300.0,"lasiseInSeconds":95.5},
            {"id":22,"carModelID":2,"name":"Stage 1","description":"Software"}]"""))
        db.timings.insertTimings(dtos("""[{"id":1,"stageID":21,"range":"0-100","second1":4.2,"second3":9.8},{"id":2,"stageID":21,"range":"100-200","second1":12.5}]"""))
        db.videos.insertVideos(dtos("""[{"id":31,"videoID":"yt31","title":"Alt","thumbnailURL":"http://t/31","publishedAt":"2019-03-15T10:00:00Z"},
            {"id":32,"videoID":"yt32","title":"Neu","thumbnailURL":"http://t/32","publishedAt":"2019-06-15T10:00:00Z"},{"id":33,"videoID":"yt33"},{"id":34}]"""))
        db.videos.insertStageVideoRelations(dtos("""[{"id":1,"carStageID":21,"youtubeVideoID":31}]"""))
        db.videos.insertSeries(dtos("""[{"id":41,"title":"Golf","updatedAt":"2019-07-01T00:00:00Z"},{"id":42,"title":"Leer","updatedAt":"2019-01-01T00:00:00Z"}]"""))
        db.videos.insertSeriesVideoRelations(dtos("""[{"id":51,"videoSerieID":41,"youtubeVideoID":31},{"id":52,"videoSerieID":41,"youtubeVideoID":32}]"""))
    }

    @Test
    fun carsJoinTheirManufacturerImagesStagesTimingsAndVideos() {
        // Model 3 has no name and is not returned, so only models 1 and 2 come back as cars, each
        // named by its manufacturer and model name.
        val cars = db.cars.getCarsList()
        assertEquals(listOf("Porsche 964", "Audi 959"), cars.map { "${it.manufacturer} ${it.model}" })
        val porsche = cars[0]
        // Transmission and axle types arrive as the backend's integers and are read as strings, so
        // 0 and 2 become "0" and "2"; model 2 sends no axleType and gets null.
        assertEquals("0" to "2", porsche.transmissionType to porsche.axleType)
        assertNull(cars[1].axleType)
        assertEquals(listOf(Triple(11L, false, false), Triple(12L, true, true)), porsche.images!!.map { Triple(it.id, it.isMain, it.isEnabled) })
        assertEquals("YT", porsche.images!![1].source)
        val stage = porsche.stages!!.single()
        // The stage's duration comes from lasiseInSeconds (95.5) and stock from isStock.
        assertEquals(listOf("Serie", "250.5", "300.0", "95.5", "true"), listOf(stage.name, "${stage.ps}", "${stage.nm}", "${stage.duration}", "${stage.stock}"))
        // Each timing row becomes a Timing of its range and its secondN values in order, without
        // the absent ones: row 1 sets second1 4.2 and second3 9.8 and gives [4.2, 9.8].
        assertEquals(listOf(Timing("0-100", listOf(4.2f, 9.8f)), Timing("100-200", listOf(12.5f))), stage.timings)
        // Stage 21 gets only video 31, the one its stage-video relation row names.
        assertEquals(listOf("yt31"), stage.videos!!.map { it.videoId })
        assertEquals("Software", cars[1].stages!!.single().description)
    }

    @Test
    fun videosNewestFirstAndSeriesWithCountThumbnailDatesAndVideos() {
        // The list comes back as 33, 32, 31; video 34, which has no videoID, is left out.
        assertEquals(listOf("yt33", "yt32", "yt31"), db.videos.getVideoList().map { it.videoId })
        assertEquals("Neu", db.videos.getVideoById(32)?.title)

        // Series 41 counts its two related videos, takes its thumbnail from video 31, and its date
        // text spans the publish months of its videos in German month names. Series 42 has no
        // videos, so its count is 0 and its date text is null.
        val (golf, empty) = db.videos.getSeries()
        assertEquals(listOf(2, 0), listOf(golf.videoCount, empty.videoCount))
        assertEquals("http://t/31", golf.thumbnailUrl)
        assertEquals("März 2019 - Juni 2019", golf.dateText)
        assertNull(empty.dateText)
        // The videos of a series come back newest first, 32 before 31.
        assertEquals(listOf(32L, 31L), db.videos.getSeriesVideos(golf).map { it.id })
    }
}
