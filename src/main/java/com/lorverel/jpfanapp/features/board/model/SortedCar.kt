package com.lorverel.jpfanapp.features.board.model

import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Stage

/**
 * A stage of a car with the value it is ranked by.
 */
data class SortedCar(val car: Car, val stage: Stage, val value: String)
