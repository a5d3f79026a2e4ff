/*
 * Each bind creates a CarItemViewmodel whose ItemViewContext callbacks set the row's image and
 * loading spinner. A click goes through the holder's current car to an optional listener.
 */
package com.lorverel.jpfanapp.features.carlist.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.lorverel.jpfanapp.AppResources.ViewIds
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.features.carlist.view.ItemViewContext
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarItemViewmodel
import javax.inject.Inject

/**
 * The car list; a row shows its brand as a headline where the brand changes.
 */
class CarListAdapter : RecyclerView.Adapter<CarListAdapter.CarViewHolder>() {

    @Inject
    lateinit var context: Context

    /**
     * Optional; with none set, taps are ignored.
     */
    private var itemClickListener: CarViewClickListener? = null

    private var cars: List<Car> = emptyList()

    init {
        AppComponentHolder.get().inject(this)
    }

    /**
     * Rows are compared only with their neighbour, so items must arrive grouped by manufacturer to
     * get one headline per brand.
     */
    fun setItems(items: List<Car>) {
        cars = items
        notifyDataSetChanged()
    }

    /**
     * Read at tap time by the inner holders, so a listener set later still reaches existing rows.
     */
    fun setItemClickListener(listener: CarViewClickListener?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        return CarViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        return cars.size
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val car = cars[position]
        holder.car = car
        // Row 0 is always passed false. For example, manufacturers A, A, B give true only at
        // position 2.
        val headlineVisible = position > 0 && cars[position - 1].manufacturer != car.manufacturer
        // The view model reports loading state and the finished image through these callbacks,
        // which find the row's views by id.
        val viewModel = CarItemViewmodel(car, position, headlineVisible, object : ItemViewContext {
            override fun updateImage(image: Drawable?) {
                holder.itemView.findViewById<ImageView>(ViewIds.car_image).setImageDrawable(image)
            }

            override fun imageIsLoading(isLoading: Boolean) {
                // The spinner and the image swap visibility, so only one of them shows at a time.
                holder.itemView.findViewById<ProgressBar>(ViewIds.car_image_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.car_image).visibility = if (isLoading) View.GONE else View.VISIBLE
            }
        })
        val headline = holder.itemView.findViewById<TextView>(ViewIds.car_headline)
        headline.text = viewModel.getHeadline()
        headline.visibility = if (viewModel.isHeadlineVisible()) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(ViewIds.car_model).text = viewModel.getModel()
        holder.itemView.findViewById<TextView>(ViewIds.car_stages).text = viewModel.getStageCount()
    }

    /**
     * Declared inner so the click handler can read the adapter's current listener.
     */
    inner class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var car: Car? = null

        init {
            // car is read at each tap and reassigned on every bind.
            itemView.setOnClickListener { car?.let { itemClickListener?.itemClicked(it) } }
        }
    }
}
