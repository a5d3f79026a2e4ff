/*
 * Realm row per series, keyed by backendId, with a nullable isPublic flag and text fields.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SerieEntity(
    @PrimaryKey var backendId: Long = 0,
    var description: String? = null,
    var title: String? = null,
    var isPublic: Boolean? = null,
    var updatedAt: String? = null
) : RealmObject()
