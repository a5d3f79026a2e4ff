/*
 * Realm row holding a manufacturer's name, keyed by its backend id.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ManufacturerEntity(
    @PrimaryKey var id: Long = 0,
    var name: String? = null,
    var createdAt: String? = null
) : RealmObject()
