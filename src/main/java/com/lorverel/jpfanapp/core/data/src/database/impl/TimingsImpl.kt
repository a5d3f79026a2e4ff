/*
 * Converts timing DTOs from the network layer into TimingEntity objects and writes them to a Realm
 * opened from the injected configuration, closing that Realm when the list has been processed.
 */
package com.lorverel.jpfanapp.core.data.src.database.impl

import android.util.Log
import com.lorverel.jpfanapp.core.data.src.database.DatabaseManager
import com.lorverel.jpfanapp.core.data.src.database.model.TimingEntity
import com.lorverel.jpfanapp.core.data.src.network.dto.TimingDto
import io.realm.Realm
import io.realm.RealmConfiguration

internal class TimingsImpl(val config: RealmConfiguration) : DatabaseManager.Timings {

    /**
     * stores a list of timings
     *
     * @param timingsList - list of [TimingDto]
     */
    override fun insertTimings(timingsList: List<TimingDto>?) {
        Log.d("Profile", "JPProfiler - START : insertTimings")
        val realm = Realm.getInstance(config)
        // A null list skips straight to closing the Realm, and only elements passing isValid() are
        // copied into entities.
        timingsList?.let {
            it.filter { element -> element.isValid() }.forEach {
                val stageId = it.stageID!!
                val range = it.range
                val seconds1 = it.second1
                val seconds2 = it.second2
                val seconds3 = it.second3
                val createdAt = it.createdAt
                val timingEntity = TimingEntity(
                    stageID = stageId,
                    range = range,
                    createdAt = createdAt,
                    second1 = seconds1,
                    second2 = seconds2,
                    second3 = seconds3
                )

                // Each element is committed in its own transaction, so if a later element throws,
                // the earlier ones are already stored.
                realm.beginTransaction()
                realm.copyToRealm(timingEntity)
                realm.commitTransaction()
            }
        }
        realm.close()
        Log.d("Profile", "JPProfiler - STOP : insertTimings")
    }
}
