/*
 * Stores videos, series, stage-video relations and series-video relations from network DTOs in
 * Realm, and reads them back as plain Video and Serie models. Every method opens a Realm from the
 * shared configuration, does its work and closes it before returning. For that reason, reads copy
 * managed entities into models while the Realm is still open. Series relations point to videos
 * through a youtubeVideoID that is compared with a video's backendId. getSeries joins series,
 * relations and videos to derive a count, thumbnail and German month range per series, and
 * getSeriesVideos uses the same join to list a series' videos.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import android.util.Log
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.entity.StageVideoRelationEntity
import com.lorverel.jpfanapp.core.data.src.database.model.SerieEntity
import com.lorverel.jpfanapp.core.data.src.database.model.VideoEntity
import com.lorverel.jpfanapp.core.data.src.database.model.VideoSerieRelationEntity
import com.lorverel.jpfanapp.core.data.src.network.dto.StageVideoRelationDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieDto
import com.lorverel.jpfanapp.core.data.src.network.dto.VideoSerieRelationsDto
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.text.SimpleDateFormat
import java.util.Locale

internal class VideosImpl(val config: RealmConfiguration) : DatabaseManager.Videos {

    /**
     * insert a list of videos into database
     *
     * @param videoList - list of [VideoDto]
     */
    override fun insertVideos(videoList: List<VideoDto>?) {
        Log.d("Profile", "JPProfiler - START : insertVideos")
        val realm = Realm.getInstance(config)
        videoList?.let {
            // Only DTOs passing isValid() are stored. The DTO's id becomes backendId, which the
            // read methods use for lookups; videoID is kept as a separate field.
            it.filter { element -> element.isValid() }.forEach {
                val description = it.description
                val title = it.title
                val videoID = it.videoID!!
                val thumbnailURL = it.thumbnailURL
                val publishedAt = it.publishedAt
                val updatedAt = it.updatedAt
                val createdAt = it.createdAt
                val backendId = it.id!!
                val videoEntity = VideoEntity(
                    backendId = backendId,
                    description = description,
                    title = title,
                    videoID = videoID,
                    createdAt = createdAt,
                    thumbnailURL = thumbnailURL,
                    publishedAt = publishedAt,
                    updatedAt = updatedAt
                )

                // One transaction per video, so if a later element throws, the ones before it are
                // already committed.
                realm.beginTransaction()
                realm.copyToRealm(videoEntity)
                realm.commitTransaction()
            }
        }
        realm.close()
        Log.d("Profile", "JPProfiler - STOP : insertVideos")
    }

    /**
     * insert stage - video relation into database
     *
     * @param stageVideoRelationList - list of [StageVideoRelationDto]
     */
    override fun insertStageVideoRelations(stageVideoRelationList: List<StageVideoRelationDto>?) {
        val realm = Realm.getInstance(config)
        stageVideoRelationList?.let {
            // Filtered by isValid() like insertVideos, after which carStageID, youtubeVideoID and
            // id are asserted non-null with !!, which throws on null.
            it.filter { element -> element.isValid() }.forEach {
                val carStageID = it.carStageID!!
                val youtubeVideoID = it.youtubeVideoID!!
                val backendID = it.id!!
                val createdAt = it.createdAt
                val stageVideoEntity = StageVideoRelationEntity(
                    backendId = backendID,
                    carStageId = carStageID,
                    youtubeVideoId = youtubeVideoID,
                    createdAt = createdAt
                )

                realm.beginTransaction()
                realm.copyToRealm(stageVideoEntity)
                realm.commitTransaction()
            }
        }
        realm.close()
    }

    /**
     * returns list of all videos
     *
     * @return list containing [Video]s
     */
    override fun getVideoList(): List<Video> {
        val realm = Realm.getInstance(config)
        val list = mutableListOf<Video>()

        // Sorted by backendId descending, so the highest backendId comes first in the returned
        // list.
        val results =
            realm.where(VideoEntity::class.java).sort("backendId", Sort.DESCENDING).findAll()

        // Each managed entity is copied into a plain Video before the Realm is closed below, since
        // managed results can't be read after their Realm closes.
        results.forEach {
            list.add(
                Video(
                    description = it.description,
                    title = it.title,
                    videoId = it.videoID,
                    createdAt = it.createdAt,
                    thumbnailURL = it.thumbnailURL,
                    publishedAt = it.publishedAt,
                    updatedAt = it.updatedAt,
                    id = it.backendId
                )
            )
        }

        realm.close()
        return list
    }

    /**
     * returns [Video] object by given [videoId]
     *
     * @param videoId - id of video to return
     *
     * @return filtered [Video] object
     */
    override fun getVideoById(videoId: Long): Video? {
        val realm = Realm.getInstance(config)

        // Looks up by backendId, not by the videoID string, and yields null when no video matches.
        val result = realm.where(VideoEntity::class.java).equalTo("backendId", videoId)
            .findFirst()

        val video = result?.let {
            Video(
                description = it.description,
                title = it.title,
                videoId = it.videoID,
                createdAt = it.createdAt,
                thumbnailURL = it.thumbnailURL,
                publishedAt = it.publishedAt,
                updatedAt = it.updatedAt,
                id = it.backendId
            )
        }

        // The Video was built before closing, so the returned object does not depend on this
        // Realm.
        realm.close()
        return video
    }

    /**
     * insert list of data about video series into database
     *
     * @param series - list of [VideoSerieDto] containing data about videos series
     */
    override fun insertSeries(series: List<VideoSerieDto>?) {
        val realm = Realm.getInstance(config)
        series?.let {
            // No isValid filter runs here, so every element is stored. A null id throws from !!
            // after the earlier elements were already committed in their own transactions.
            it.forEach {
                val id = it.id!!
                val description = it.description
                val title = it.title
                val show = it.isPublic
                val updatedAt = it.updatedAt

                val videoSerieEntity = SerieEntity(
                    backendId = id,
                    description = description,
                    title = title,
                    isPublic = show,
                    updatedAt = updatedAt
                )

                realm.beginTransaction()
                realm.copyToRealm(videoSerieEntity)
                realm.commitTransaction()
            }
        }
        realm.close()
    }

    /**
     * insert list of data about relations between series and videos
     *
     * @param seriesVideoRelations - list of [VideoSerieRelationsDto] containing relations between series and videos
     */
    override fun insertSeriesVideoRelations(seriesVideoRelations: List<VideoSerieRelationsDto>?) {
        val realm = Realm.getInstance(config)
        seriesVideoRelations?.let {
            // As in insertSeries, all elements are stored unfiltered, each in its own transaction;
            // description and both ids are copied as they come.
            it.forEach {
                val id = it.id!!
                val description = it.description
                val createdAt = it.createdAt
                val videoSerieID = it.videoSerieID
                val youtubeVideoID = it.youtubeVideoID

                val serieVideoRelationEntity = VideoSerieRelationEntity(
                    backendId = id,
                    description = description,
                    videoSerieID = videoSerieID,
                    youtubeVideoID = youtubeVideoID,
                    createdAt = createdAt
                )

                realm.beginTransaction()
                realm.copyToRealm(serieVideoRelationEntity)
                realm.commitTransaction()
            }
        }
        realm.close()
    }

    /**
     * returns a list of all stored [Serie]s
     *
     * @return - list of all stored [Serie]s
     */
    override fun getSeries(): List<Serie> {
        val realm = Realm.getInstance(config)
        val list = mutableListOf<Serie>()
        // Series come most recently updated first, and each one is enriched from its relations and
        // videos while the Realm is open.
        val series =
            realm.where(SerieEntity::class.java).sort("updatedAt", Sort.DESCENDING).findAll()

        series.forEach {

            var myserie = Serie(
                id = it.backendId,
                description = it.description,
                title = it.title,
                show = it.isPublic,
                updatedAt = it.updatedAt
            )

            // Relations are sorted ascending by backendId. The first one, with the lowest
            // backendId, is treated as the oldest and the last one as the newest.
            val videoSerieRelations =
                realm.where(VideoSerieRelationEntity::class.java).equalTo("videoSerieID", it.backendId).sort("backendId", Sort.ASCENDING).findAll()
            // videoCount is the number of relations for the series, counted even when a linked
            // video entity is not stored.
            videoSerieRelations?.let { relations ->

                myserie = myserie.copy(videoCount = relations.size)

                // null instead of an exception when the serie has no videos
                val oldest = relations.first(null)
                val newest = relations.last(null)

                // For a single relation, oldest and newest are the same entry, which the backendId
                // check further down handles.
                oldest?.let { relationToOldVideo ->
                    newest?.let { relationToNewVideo ->
                        val oldestVideo =
                            realm.where(VideoEntity::class.java).equalTo("backendId", relationToOldVideo.youtubeVideoID).findFirst()
                        // The relation's youtubeVideoID is matched against VideoEntity.backendId,
                        // not against videoID.
                        val newestVideo =
                            realm.where(VideoEntity::class.java).equalTo("backendId", relationToNewVideo.youtubeVideoID).findFirst()

                        // Gives the month and year in German; for example, a video published in
                        // March 2020 yields "März 2020".
                        val sdf = SimpleDateFormat("MMMM yyyy", Locale.GERMAN)

                        // get date and thumbnail url
                        oldestVideo?.let { video ->
                            myserie = myserie.copy(thumbnailUrl = video.thumbnailURL)
                            // The thumbnail comes from the oldest video. If that video has no
                            // publishedAt, no dateText is set at all, even when the newest video
                            // has a date.
                            video.publishedAt?.let { oldDate ->
                                var dateText = sdf.format(oldDate)
                                myserie = myserie.copy(dateText = dateText)
                                // A range is only considered when both ends are different videos
                                // and both have a publishedAt.
                                newestVideo?.let { newVideo ->
                                    newVideo.publishedAt?.let { newestDate ->
                                        if (oldestVideo.backendId != newestVideo.backendId) {
                                            var dateTextOld = sdf.format(oldDate)
                                            var dateTextNew = sdf.format(newestDate)
                                            // Example: oldest in March 2020 and newest in May 2021
                                            // gives "März 2020 - Mai 2021". If both fall in the
                                            // same month, the single "März 2020" text is kept.
                                            if (dateTextOld.equals(dateTextNew).not()) {
                                                dateText = "$dateTextOld - $dateTextNew"
                                            }
                                            myserie = myserie.copy(dateText = dateText)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Series with no relations are still added, with videoCount 0 and thumbnail and date
            // text left at their Serie defaults.
            list.add(myserie)
        }

        realm.close()

        return list
    }

    /**
     * returns a list of [Video]s for given [Serie]
     *
     * @param serie - [Serie] to return all videos for
     *
     * @return list of [Video]
     */
    override fun getSeriesVideos(serie: Serie): List<Video> {
        val realm = Realm.getInstance(config)
        val list = mutableListOf<Video>()
        // Relations are selected by serie.id, highest backendId first, and the returned videos
        // keep this order.
        val videoSerieRelations =
            realm.where(VideoSerieRelationEntity::class.java).equalTo("videoSerieID", serie.id)
                .sort("backendId", Sort.DESCENDING).findAll()

        videoSerieRelations.forEach {

            // Matched via youtubeVideoID against backendId. Relations whose video isn't stored are
            // skipped, so the list can be shorter than the relation count.
            val video =
                realm.where(VideoEntity::class.java).equalTo("backendId", it.youtubeVideoID).findFirst()

            video?.let {
                list.add(
                    Video(
                        description = it.description,
                        title = it.title,
                        videoId = it.videoID,
                        createdAt = it.createdAt,
                        thumbnailURL = it.thumbnailURL,
                        publishedAt = it.publishedAt,
                        updatedAt = it.updatedAt,
                        id = it.backendId
                    )
                )
            }
        }

        // Closed only after every Video has been copied out of the managed results.
        realm.close()
        return list
    }
}
