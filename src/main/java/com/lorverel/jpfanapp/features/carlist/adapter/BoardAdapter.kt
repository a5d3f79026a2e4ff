package com.lorverel.jpfanapp.features.carlist.adapter

import android.content.Context
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.model.Car
import javax.inject.Inject

class BoardAdapter {

    @Inject
    lateinit var context: Context

    private var cars: List<Car> = emptyList()

    init {
        AppComponentHolder.get().inject(this)
    }

    fun setItems(items: List<Car>) {
        cars = items
    }
}
