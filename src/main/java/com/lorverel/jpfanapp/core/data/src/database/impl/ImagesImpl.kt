/*
 * Converts image DTOs from the network layer into ImageEntity rows and stores them in Realm.
 * Entries that fail isValid are dropped. Each remaining image is written in its own transaction on
 * a Realm instance that is opened and closed within the call.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import android.util.Log
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.model.ImageEntity
import com.lorverel.jpfanapp.core.data.src.network.dto.ImageDto
import io.realm.Realm
import io.realm.RealmConfiguration

class ImagesImpl(val config: RealmConfiguration) : DatabaseManager.Images {
    override fun insertImages(imageList: List<ImageDto>?) {
        Log.d("Profile", "JPProfiler - START : insertImages")
        // A null or empty list still opens and closes the instance, and nothing is written.
        Realm.getInstance(config).let { realm ->
            imageList?.filter { it.isValid() }
                ?.forEach {
                    // The !! assertions throw NullPointerException if id or carModelID is null.
                    ImageEntity(
                        id = it.id!!,
                        hasUpload = it.hasUpload,
                        copyrightInformation = it.copyrightInformation,
                        carModelID = it.carModelID!!,
                        createdAt = it.createdAt
                    ).let { imageEntity ->
                        with(realm) {
                            beginTransaction()
                            copyToRealm(imageEntity)
                            commitTransaction()
                        }
                    }
                }
            realm.close()
        }
        Log.d("Profile", "JPProfiler - STOP : insertImages")
    }
}
