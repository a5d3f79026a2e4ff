/*
 * Groups storage by kind behind one property per kind, plus a single clearDatabase for everything.
 * JpFanApplication.sync calls clearDatabase first and then each insert in turn. Its loads read
 * back through cars and videos.
 */
package com.lorverel.jpfanapp.core.data.src.database

import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.network.dto.ImageDto
import com.lorverel.jpfanapp.core.data.src.network.dto.ManfacturerDto
import com.lorverel.jpfanapp.core.data.src.network.dto.ModelDto
import com.lorverel.jpfanapp.core.data.src.network.dto.StageDto
import com.lorverel.jpfanapp.core.data.src.network.dto.StageVideoRelationDto
import com.lorverel.jpfanapp.core.data.src.network.dto.TimingDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieRelationsDto

/**
 * The app's database: stores what the backend delivers and reads it back as the app's models.
 */
interface DatabaseManager {

    val manufacturers: Manufacturers
    val videos: Videos
    val timings: Timings
    val models: Models
    val images: Images
    val stages: Stages
    val cars: Cars

    /**
     * Called by sync only after every fetch has returned, immediately before the inserts.
     */
    fun clearDatabase()

    interface Manufacturers {
        // Each insert takes a nullable list because sync passes null for a list the backend did
        // not deliver.
        fun insertManufacturers(manufacturerList: List<ManfacturerDto>?)
    }

    interface Videos {
        fun insertVideos(videoList: List<VideoDto>?)
        fun insertStageVideoRelations(stageVideoRelationList: List<StageVideoRelationDto>?)
        fun getVideoList(): List<Video>
        /**
         * Nullable, so a caller must handle an id with no stored video.
         */
        fun getVideoById(videoId: Long): Video?
        fun insertSeries(series: List<VideoSerieDto>?)
        fun insertSeriesVideoRelations(seriesVideoRelations: List<VideoSerieRelationsDto>?)
        fun getSeries(): List<Serie>
        fun getSeriesVideos(serie: Serie): List<Video>
    }

    interface Timings {
        fun insertTimings(timingsList: List<TimingDto>?)
    }

    interface Models {
        fun insertModels(modelList: List<ModelDto>?)
    }

    interface Images {
        fun insertImages(imageList: List<ImageDto>?)
    }

    interface Stages {
        fun insertStages(stageList: List<StageDto>?)
    }

    interface Cars {
        /**
         * isUpdateAvailable checks this list to decide whether data was stored before.
         */
        fun getCarsList(): List<Car>
    }
}
