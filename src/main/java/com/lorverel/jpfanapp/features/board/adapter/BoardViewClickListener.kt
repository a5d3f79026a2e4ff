/*
 * Callback that receives the SortedCar of a clicked board row.
 */
package com.lorverel.jpfanapp.features.board.adapter

import com.lorverel.jpfanapp.features.board.model.SortedCar

interface BoardViewClickListener {
    fun itemClicked(sortedCar: SortedCar)
}
