/*
 * Realm row joining a stage id to a video id; the defaults give Realm its required no-argument
 * constructor.
 */
package com.lorverel.jpfanapp.core.data.src.database.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StageVideoRelationEntity(
    @PrimaryKey var backendId: Long = 0,
    var carStageId: Long = 0,
    var youtubeVideoId: Long = 0,
    var createdAt: String? = null
) : RealmObject()
