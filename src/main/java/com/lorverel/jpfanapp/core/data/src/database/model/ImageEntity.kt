/*
 * Realm row for one image, keyed by id and tied by carModelID; hasUpload may be null.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ImageEntity(
    @PrimaryKey var id: Long = 0,
    var hasUpload: Boolean? = null,
    var copyrightInformation: String? = null,
    var carModelID: Long = 0,
    var createdAt: String? = null
) : RealmObject()
