/*
 * Stores stage DTOs as StageEntity rows in Realm and filters out entries that fail isValid. All
 * inserts in one call share a single Realm instance. Each stage is committed in its own
 * transaction before the instance is closed.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import android.util.Log
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.model.StageEntity
import com.lorverel.jpfanapp.core.data.src.network.dto.StageDto
import io.realm.Realm
import io.realm.RealmConfiguration

class StagesImpl(val config: RealmConfiguration) : DatabaseManager.Stages {
    override fun insertStages(stageList: List<StageDto>?) {

        Log.d("Profile", "JPProfiler - START : insertStages")

        Realm.getInstance(config).let { realm ->

            stageList?.filter { it.isValid() }?.forEach {

                // The DTO's isStock is stored in the entity's stock field. Only id and carModelID
                // are asserted non-null, and the other fields, including ps and nm, are copied
                // unchanged.
                StageEntity(
                    id = it.id!!,
                    lasiseInSeconds = it.lasiseInSeconds,
                    stock = it.isStock,
                    description = it.description,
                    name = it.name,
                    carModelID = it.carModelID!!,
                    createdAt = it.createdAt,
                    ps = it.ps,
                    nm = it.nm
                ).let { stageEntity ->

                    with(realm) {
                        beginTransaction()
                        copyToRealm(stageEntity)
                        commitTransaction()
                    }
                }
            }

            realm.close()
        }

        Log.d("Profile", "JPProfiler - STOP : insertStages")
    }
}
