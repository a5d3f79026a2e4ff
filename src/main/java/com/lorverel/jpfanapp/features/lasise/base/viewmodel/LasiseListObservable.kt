/*
 * Loads all cars, flattens them into one entry per timed stage, sorts ascending so the shortest
 * time leads, and hands the list to the adapter; loading turns false only once the list is set.
 */
package com.lorverel.jpfanapp.features.lasise.base.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.os.Handler
import android.os.Looper
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.model.DataHolder
import com.lorverel.jpfanapp.features.lasise.base.adapter.LasiseAdapter
import com.lorverel.jpfanapp.features.lasise.base.view.ViewContext
import com.lorverel.jpfanapp.features.lasise.model.SortedCar
import javax.inject.Inject

/**
 * Loads the stages with a LaSiSe time, fastest first, into the adapter.
 */
class LasiseListObservable(val adapter: LasiseAdapter, val viewContext: ViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataHolder: DataHolder

    @Inject
    lateinit var dataManager: DataManager

    val loading = ObservableBoolean(true)

    init {
        AppComponentHolder.get().inject(this)

        viewContext.firebaseScreenname("LaSiSe")
        // Null stages add nothing and untimed stages drop out: stages timed 71.2 and null give one
        // entry; equal times keep car order.
        dataManager.loadCars { cars ->
            val items = cars.flatMap { car -> car.stages.orEmpty().filter { it.duration != null }.map { SortedCar(car, it) } }
                    .sortedBy { it.stage.duration }
            // Adapter and flag change only on the main looper, which the adapter's direct notify
            // needs.
            Handler(Looper.getMainLooper()).post {
                adapter.items = items
                loading.set(false)
            }
        }
    }
}
