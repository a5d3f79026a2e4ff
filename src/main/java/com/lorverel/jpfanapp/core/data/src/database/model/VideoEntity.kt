/*
 * Realm row per video keyed by backendId; videoID is a separate text id, and publishedAt is a Date
 * while other timestamps stay strings.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class VideoEntity(
    @PrimaryKey var backendId: Long = 0,
    var description: String? = null,
    var title: String? = null,
    var videoID: String? = null,
    var createdAt: String? = null,
    var thumbnailURL: String? = null,
    var publishedAt: Date? = null,
    var updatedAt: String? = null
) : RealmObject()
