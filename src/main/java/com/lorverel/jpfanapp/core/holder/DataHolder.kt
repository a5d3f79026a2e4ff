/*
 * Keeps a single car in memory: getCar returns null until selectCar runs, and each selection
 * replaces the last.
 */
package com.lorverel.jpfanapp.core.holder

import com.lorverel.jpfanapp.core.data.model.Car

/**
 * The car selected in the car list, read by the details screens.
 */
class DataHolder {

    private var car: Car? = null

    fun selectCar(car: Car) {
        this.car = car
    }

    fun getCar(): Car? = car
}
