/*
 * Defines the callback that receives the Car of a clicked list item.
 */
package com.lorverel.jpfanapp.features.carlist.adapter

import com.lorverel.jpfanapp.core.data.model.Car

interface CarViewClickListener {
    fun itemClicked(car: Car)
}
