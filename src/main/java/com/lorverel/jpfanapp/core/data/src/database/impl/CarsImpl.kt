package com.lorverel.jpfanapp.core.data.src.database.impl

import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Image
import com.lorverel.jpfanapp.core.data.model.Stage
import com.lorverel.jpfanapp.core.data.model.Timing
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.entity.ManfacturerEntity
import com.lorverel.jpfanapp.core.data.src.database.model.ModelDetailEntity
import com.lorverel.jpfanapp.core.data.src.database.model.ModelEntity
import com.lorverel.jpfanapp.core.data.src.database.model.StageEntity
import com.lorverel.jpfanapp.core.data.src.database.entity.StageVideoRelationEntity
import com.lorverel.jpfanapp.core.data.src.database.model.TimingEntity
import com.lorverel.jpfanapp.core.data.src.database.model.VideoEntity
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Builds the full car list by nested queries per manufacturer, model, stage and relation; each
 * call opens and closes its own Realm instance.
 */
class CarsImpl(val config: RealmConfiguration) : DatabaseManager.Cars {
    override fun getCarsList(): List<Car> {
        val realm = Realm.getInstance(config)
        val list = mutableListOf<Car>()
        
        // Abrufen aller Hersteller
        realm.where(ManfacturerEntity::class.java).findAll().forEach { manufacturer ->
            // Abrufen der Modelle für den aktuellen Hersteller
            realm.where(ModelEntity::class.java).equalTo("manufacturerID", manufacturer.backendId).findAll().forEach { model ->
                // Abrufen der Stufen für das aktuelle Modell
                val stages = mutableListOf<Stage>()
                realm.where(StageEntity::class.java).equalTo("carModelID", model.backendId).findAll().forEach { stageEntity ->
                    val videos = mutableListOf<Video>()
                    // Abrufen aller Videos für die aktuelle Stufe
                    realm.where(StageVideoRelationEntity::class.java)
                            .equalTo("carStageID", stageEntity.backendId)
                            .findAll()
                            .map { it.videoId }
                            .forEach { videoId ->
                                realm.where(VideoEntity::class.java).equalTo("backendId", videoId).findAll().map {
                                    // Every video whose backendId matches is added, in
                                    // relation-row order; a repeated relation row adds the video
                                    // again.
                                    Video(it.title, it.subtitle, it.youtubeVideoId, it.startDate, it.type, it.created, it.updated, it.backendId)
                                }.forEach { video ->
                                    videos.add(video)
                                }
                            }
                    // Timings start empty and are appended one by one through copy, in query
                    // order.
                    var stage = Stage(stageEntity.name, stageEntity.description, stageEntity.flag, videos, stageEntity.minValue, stageEntity.maxValue, emptyList(), stageEntity.price)
                    // Abrufen aller Timings für die aktuelle Stufe und Hinzufügen zur Stufe
                    realm.where(TimingEntity::class.java).equalTo("stageID", stageEntity.backendId).findAll().forEach { timingEntity ->
                        val values = mutableListOf<Float>()
                        // Null values are skipped, so later values shift: 4.2, null, 9.8 gives
                        // [4.2, 9.8].
                        timingEntity.value1?.let { values.add(it) }
                        timingEntity.value2?.let { values.add(it) }
                        timingEntity.value3?.let { values.add(it) }
                        val timing = Timing(timingEntity.name, ArrayList(values))
                        val timings = stage.timings?.toMutableList()
                        timings?.add(timing)
                        stage = stage.copy(timings = timings)
                    }
                    stages.add(stage)
                }
                
                // Abrufen aller Details für das aktuelle Modell und Hinzufügen zu einer Liste von Bildern
                val images = mutableListOf<Image>()
                // An image is marked main when its backendId equals the model's detailId; a null
                // active flag counts as false.
                realm.where(ModelDetailEntity::class.java).equalTo("carModelID", model.backendId).findAll().forEach { modelDetail ->
                    images.add(Image(modelDetail.backendId, modelDetail.backendId == model.detailId, modelDetail.active ?: false, modelDetail.description))
                }
                
                // A null identifier becomes an empty string, while a null linkedId stays null.
                list.add(Car(manufacturer.name, model.name, model.identifier?.toString() ?: "", model.linkedId?.toString(), images, stages))
            }
        }
        // Closed only after every entity is copied into plain model objects, since Realm objects
        // become unusable after close.
        realm.close()
        return list
    }
}
