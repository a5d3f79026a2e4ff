/*
 * No primary key, so identical rows can coexist; holds three nullable times per stage range.
 */
package com.lorverel.jpfanapp.core.data.src.database.model

import io.realm.RealmObject

open class TimingEntity(
    var stageID: Long = 0,
    var range: String? = null,
    var createdAt: String? = null,
    var second1: Float? = null,
    var second2: Float? = null,
    var second3: Float? = null
) : RealmObject()
