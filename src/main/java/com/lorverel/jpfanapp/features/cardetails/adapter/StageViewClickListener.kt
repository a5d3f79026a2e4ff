package com.lorverel.jpfanapp.features.cardetails.adapter

import com.lorverel.jpfanapp.core.data.model.Stage

/**
 * Called with the Stage behind the tapped item, whatever the parameter name says.
 */
interface StageViewClickListener {
    fun itemClicked(car: Stage)
}
