/*
 * Stores manufacturer DTOs as ManufacturerEntity rows in Realm and drops entries that fail
 * isValid. The instance is opened once per call, and each manufacturer gets its own begin/commit
 * pair. The instance is closed after the loop, so a list with three valid entries produces three
 * separate commits.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import android.util.Log
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.model.ManufacturerEntity
import com.lorverel.jpfanapp.core.data.src.network.dto.ManfacturerDto
import io.realm.Realm
import io.realm.RealmConfiguration

class ManufacturersImpl(val config: RealmConfiguration) :
    DatabaseManager.Manufacturers {
    override fun insertManufacturers(manufacturerList: List<ManfacturerDto>?) {
        // The start and stop logs under the Profile tag bracket the whole insert for timing.
        Log.d("Profile", "JPProfiler - START : insertManufacturers")
        Realm.getInstance(config).let { realm ->
            manufacturerList?.filter { it.isValid() }
                ?.forEach {
                    ManufacturerEntity(
                        id = it.id!!,
                        name = it.name!!,
                        createdAt = it.createdAt
                    ).let { manufacturerEntity ->
                        with(realm) {
                            beginTransaction()
                            copyToRealm(manufacturerEntity)
                            commitTransaction()
                        }
                    }
                }
            realm.close()
        }
        Log.d("Profile", "JPProfiler - STOP : insertManufacturers")
    }
}
