package com.lorverel.jpfanapp.features.cardetails.adapter

import com.lorverel.jpfanapp.core.data.model.Stage

/**
 * Called with the Stage behind the tapped item.
 */
interface StageViewClickListener {
    fun itemClicked(stage: Stage)
}
