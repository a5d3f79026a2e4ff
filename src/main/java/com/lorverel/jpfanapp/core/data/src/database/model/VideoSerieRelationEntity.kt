/*
 * Realm row linking a series to a video by nullable ids, keyed by backendId; the defaults satisfy
 * Realm's no-argument constructor.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VideoSerieRelationEntity(
    @PrimaryKey var backendId: Long = 0,
    var description: String? = null,
    var videoSerieID: Long? = null,
    var youtubeVideoID: Long? = null,
    var createdAt: String? = null
) : RealmObject()
