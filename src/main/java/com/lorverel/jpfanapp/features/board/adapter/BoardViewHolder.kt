/*
 * Row holder for the board list.
 */
package com.lorverel.jpfanapp.features.board.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import com.lorverel.jpfanapp.features.board.model.SortedCar
import com.lorverel.jpfanapp.features.board.viewmodel.BoardItemViewmodel

/**
 * A board row; a tap hands its SortedCar to the click listener.
 */
class BoardViewHolder(itemView: View, clickListener: BoardViewClickListener?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set at bind time; while it is null, a tap does nothing.
     */
    var sortedCar: SortedCar? = null

    var viewModel: BoardItemViewmodel? = null

    init {
        // sortedCar is read at each tap, so rebinding the holder to another row changes what a
        // click reports.
        itemView.setOnClickListener { sortedCar?.let { clickListener?.itemClicked(it) } }
    }
}
