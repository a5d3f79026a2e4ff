/*
 * Realm row per stage, keyed by id and linked by carModelID; lasiseInSeconds, ps and nm stay null
 * rather than zero when missing.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StageEntity(
    @PrimaryKey var id: Long = 0,
    var lasiseInSeconds: Float? = null,
    var stock: Boolean? = null,
    var description: String? = null,
    var name: String? = null,
    var carModelID: Long = 0,
    var createdAt: String? = null,
    var ps: Float? = null,
    var nm: Float? = null
) : RealmObject()
