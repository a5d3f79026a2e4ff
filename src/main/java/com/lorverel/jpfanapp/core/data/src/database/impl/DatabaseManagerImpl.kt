/*
 * Wires one Realm configuration into every table-specific helper and exposes them through
 * DataSource, so all of them read and write the same Realm file. clearDatabase empties that file
 * in one transaction.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import com.lorverel.jpfanapp.core.data.src.database.DataSource
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import io.realm.Realm
import io.realm.RealmConfiguration

class DatabaseManagerImpl : DataSource {

    /**
     * Default configuration: when the stored schema no longer matches the model classes, Realm
     * deletes the file instead of migrating it, so the stored data is lost.
     */
    private val config = RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build()

    override val manufacturers: DatabaseManager.Manufacturers = ManufacturersImpl(config)

    override val videos: DatabaseManager.Videos = VideosImpl(config)

    override val timings: DatabaseManager.Timings = TimingsImpl(config)

    override val models: DatabaseManager.Models = ModelsImpl(config)

    override val images: DatabaseManager.Images = ImagesImpl(config)

    override val stages: DatabaseManager.Stages = StagesImpl(config)

    override val cars: DatabaseManager.Cars = CarsImpl(config)

    override fun clearDatabase() {
        Realm.getInstance(config).apply {
            beginTransaction()
            deleteAll()
            commitTransaction()
            close()
        }
    }
}
