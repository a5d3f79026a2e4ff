/*
 * Builds the full car catalogue from Realm by walking manufacturers, their models, each model's
 * stages with linked videos and timings, and each model's images. Every level runs its own query
 * filtered by the parent's id, and the rows are copied into plain model objects such as Car,
 * Stage, Video, Timing and Image. One Realm instance is opened for the call and closed before the
 * list is returned.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Image
import com.lorverel.jpfanapp.core.data.model.Stage
import com.lorverel.jpfanapp.core.data.model.Timing
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.model.ImageEntity
import com.lorverel.jpfanapp.core.data.src.database.model.ManufacturerEntity
import com.lorverel.jpfanapp.core.data.src.database.model.ModelEntity
import com.lorverel.jpfanapp.core.data.src.database.model.StageEntity
import com.lorverel.jpfanapp.core.data.src.database.entity.StageVideoRelationEntity
import com.lorverel.jpfanapp.core.data.src.database.model.TimingEntity
import com.lorverel.jpfanapp.core.data.src.database.model.VideoEntity
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Reads cars through a Realm opened with the given configuration on each call.
 */
class CarsImpl(val config: RealmConfiguration) : DatabaseManager.Cars {
    override fun getCarsList(): List<Car> {
        // Rows from this instance can only be read while it is open, so every value is copied into
        // model objects before the close below.
        val realm = Realm.getInstance(config)
        val list = mutableListOf<Car>()
        
        // Abrufen aller Hersteller
        realm.where(ManufacturerEntity::class.java).findAll().forEach { manufacturer ->
            // Abrufen der Modelle für den aktuellen Hersteller
            realm.where(ModelEntity::class.java).equalTo("manufacturerID", manufacturer.id).findAll().forEach { model ->
                // Abrufen der Stufen für das aktuelle Modell
                val stages = mutableListOf<Stage>()
                realm.where(StageEntity::class.java).equalTo("carModelID", model.id).findAll().forEach { stageEntity ->
                    val videos = mutableListOf<Video>()
                    // Abrufen aller Videos für die aktuelle Stufe
                    realm.where(StageVideoRelationEntity::class.java)
                            .equalTo("carStageId", stageEntity.id)
                            .findAll()
                            .map { it.youtubeVideoId }
                            .forEach { videoId ->
                                realm.where(VideoEntity::class.java).equalTo("backendId", videoId).findAll().map {
                                    // The relation's youtubeVideoId is matched against backendId,
                                    // so a relation with no matching video adds nothing and
                                    // several matches add several videos.
                                    Video(it.description, it.title, it.videoID, it.createdAt, it.thumbnailURL, it.publishedAt, it.updatedAt, it.backendId)
                                }.forEach { video ->
                                    videos.add(video)
                                }
                            }
                    // The stage starts with an empty timing list and is replaced by a copy for
                    // each timing found below.
                    var stage = Stage(stageEntity.name, stageEntity.description, stageEntity.stock, videos, stageEntity.ps, stageEntity.nm, emptyList(), stageEntity.lasiseInSeconds)
                    // Abrufen aller Timings für die aktuelle Stufe und Hinzufügen zur Stufe
                    realm.where(TimingEntity::class.java).equalTo("stageID", stageEntity.id).findAll().forEach { timingEntity ->
                        val values = mutableListOf<Float>()
                        // Null seconds are skipped, not stored as gaps: second1 = 4.2, second2 =
                        // null and second3 = 3.9 give [4.2, 3.9], so a value's position no longer
                        // tells which second it was.
                        timingEntity.second1?.let { values.add(it) }
                        timingEntity.second2?.let { values.add(it) }
                        timingEntity.second3?.let { values.add(it) }
                        val timing = Timing(timingEntity.range, ArrayList(values))
                        // A fresh mutable copy is made each time because the stage holds a
                        // read-only list; with three timings the stage is copied three times.
                        val timings = stage.timings?.toMutableList()
                        timings?.add(timing)
                        stage = stage.copy(timings = timings)
                    }
                    // Added only after all its timings are attached, so the list holds the final
                    // copy.
                    stages.add(stage)
                }
                
                // Abrufen aller Details für das aktuelle Modell und Hinzufügen zu einer Liste von Bildern
                val images = mutableListOf<Image>()
                // An image is marked main when its id equals the model's mainImageID; a null
                // hasUpload flag counts as false.
                realm.where(ImageEntity::class.java).equalTo("carModelID", model.id).findAll().forEach { imageEntity ->
                    images.add(Image(imageEntity.id, imageEntity.id == model.mainImageID, imageEntity.hasUpload ?: false, imageEntity.copyrightInformation))
                }
                
                // A null transmissionType becomes an empty string, while a null axleType stays null.
                list.add(Car(manufacturer.name, model.name, model.transmissionType?.toString() ?: "", model.axleType?.toString(), images, stages, model.id.toString()))
            }
        }
        // Closed after the whole list is built, because the entities stop being readable once the
        // instance is closed.
        realm.close()
        return list
    }
}
