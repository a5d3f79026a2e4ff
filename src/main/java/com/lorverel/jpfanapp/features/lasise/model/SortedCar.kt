package com.lorverel.jpfanapp.features.lasise.model

import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Stage

/**
 * A LaSiSe row: a stage with a LaSiSe time and its car.
 */
data class SortedCar(val car: Car, val stage: Stage)
