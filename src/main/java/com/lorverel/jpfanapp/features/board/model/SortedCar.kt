package com.lorverel.jpfanapp.features.board.model

import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.model.Stage

/**
 * A board row: the stage of a car and its value for the chosen filter.
 */
data class SortedCar(val car: Car, val stage: Stage, val value: String, val itemType: ListItemType)
