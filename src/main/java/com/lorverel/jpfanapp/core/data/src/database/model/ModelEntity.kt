/*
 * Realm row per model; transmissionType and axleType are stored as integers, axleType nullable,
 * with the manufacturer and main image referenced by id.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ModelEntity(
    @PrimaryKey var id: Long = 0,
    var name: String? = null,
    var mainImageID: Long? = null,
    var createdAt: String? = null,
    var transmissionType: Int = 0,
    var manufacturerID: Long = 0,
    var axleType: Int? = null,
    var updatedAt: String? = null
) : RealmObject()
