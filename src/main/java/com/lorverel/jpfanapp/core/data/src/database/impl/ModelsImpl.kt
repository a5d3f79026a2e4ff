/*
 * Maps model DTOs to ModelEntity rows and writes them to Realm, skipping entries that fail
 * isValid. One instance serves the whole list, each model is written in a separate transaction,
 * and the instance is closed once the list is done.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import android.util.Log
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.model.ModelEntity
import com.lorverel.jpfanapp.core.data.src.network.dto.ModelDto
import io.realm.Realm
import io.realm.RealmConfiguration

class ModelsImpl(val config: RealmConfiguration) : DatabaseManager.Models {
    override fun insertModels(modelList: List<ModelDto>?) {
        Log.d("Profile", "JPProfiler - START : insertModels")
        Realm.getInstance(config).let { realm ->
            modelList?.filter { it.isValid() }
                ?.forEach {
                    // id, name, transmissionType and manufacturerID are asserted non-null and
                    // throw NullPointerException if null. mainImageID, axleType and both
                    // timestamps are copied as given.
                    ModelEntity(
                        id = it.id!!,
                        name = it.name!!,
                        mainImageID = it.mainImageID,
                        createdAt = it.createdAt,
                        transmissionType = it.transmissionType!!,
                        manufacturerID = it.manufacturerID!!,
                        axleType = it.axleType,
                        updatedAt = it.updatedAt
                    ).let { modelEntity ->
                        with(realm) {
                            beginTransaction()
                            copyToRealm(modelEntity)
                            commitTransaction()
                        }
                    }
                }
            // This also runs when modelList is null, after nothing was written.
            realm.close()
        }
        Log.d("Profile", "JPProfiler - STOP : insertModels")
    }
}
