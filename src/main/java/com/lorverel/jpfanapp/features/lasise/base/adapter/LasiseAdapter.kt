/*
 * Lists SortedCar entries, each in a LasiseItemView built in code rather than inflated from a
 * layout. Binding hands the entry to the row view's setModel; setting items replaces the list and
 * redraws every row.
 */
package com.lorverel.jpfanapp.features.lasise.base.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.lorverel.jpfanapp.features.lasise.listitem.view.LasiseItemView
import com.lorverel.jpfanapp.features.lasise.model.SortedCar

/**
 * The stages ranked by LaSiSe time, one LasiseItemView each.
 */
class LasiseAdapter : RecyclerView.Adapter<LasiseAdapter.LasiseViewHolder>() {

    var items: List<SortedCar> = emptyList()
        set(value) {
            field = value
            // Notifies directly, so items must be set on the main thread, as LasiseListObservable
            // does by posting.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LasiseViewHolder {
        val view = LasiseItemView(parent.context, null)
        // Full width, as tall as its content.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return LasiseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LasiseViewHolder, position: Int) {
        holder.view.setModel(items[position])
    }

    class LasiseViewHolder(val view: LasiseItemView) : RecyclerView.ViewHolder(view)
}
