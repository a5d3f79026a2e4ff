/*
 * Binds a list of Serie values to inflated rows and turns a tap on a row into a callback carrying
 * that row's serie. Every bind builds a fresh SeriesItemViewmodel whose ItemViewContext callbacks
 * write into the bound row's progress bar and image, and fills title and description from it. The
 * holder keeps the serie and view model of its last bind, and the click handler, installed once
 * per holder, reads them.
 */
package com.lorverel.jpfanapp.features.injection.basic

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.features.series.view.ItemViewContext
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesItemViewmodel
import javax.inject.Inject

/**
 * The series list: one series_list_item row per serie, a tap hands the serie to the click listener.
 */
class SeriesAdapter : RecyclerView.Adapter<SeriesAdapter.SerieViewHolder>() {

    @Inject
    lateinit var context: Context

    init {
        AppComponentHolder.get().inject(this)
    }

    private var itemClickListener: SeriesViewClickListener? = null

    var items: List<Serie> = emptyList()
        set(value) {
            // A snapshot: changing the caller's list afterwards does not reach the adapter.
            field = value.toList()
            // Posted to the main looper, so a setter called on a background thread still notifies
            // on the UI thread.
            Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
        }

    fun setItemClickListener(listener: SeriesViewClickListener?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SerieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.series_list_item, parent, false)
        return SerieViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SerieViewHolder, position: Int) {
        val serie = items[position]
        holder.serie = serie
        // A recycled holder still refers to the view model of its previous serie; it is flagged
        // before the new one replaces it.
        holder.viewmodel?.attached = false
        val viewmodel = SeriesItemViewmodel(serie, object : ItemViewContext {
            override fun imageIsLoading(loading: Boolean) {
                // Exactly one of progress bar and image is visible at a time.
                holder.itemView.findViewById<ProgressBar>(R.id.serie_image_loading).visibility = if (loading) View.VISIBLE else View.GONE
                holder.itemView.findViewById<ImageView>(R.id.serie_image).visibility = if (loading) View.GONE else View.VISIBLE
            }

            override fun updateImage(image: Drawable?) {
                holder.itemView.findViewById<ImageView>(R.id.serie_image).setImageDrawable(image)
            }
        })
        holder.viewmodel = viewmodel
        holder.itemView.findViewById<TextView>(R.id.serie_title).text = viewmodel.title
        holder.itemView.findViewById<TextView>(R.id.serie_desription).text = viewmodel.description
        // Empty rather than left alone, so a recycled row never keeps the previous serie's date.
        holder.itemView.findViewById<TextView>(R.id.serie_date).text = serie.dateText ?: ""
    }

    inner class SerieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var serie: Serie? = null
        var viewmodel: SeriesItemViewmodel? = null

        init {
            // Reads serie and the adapter's listener at tap time, so rebinding or a later
            // setItemClickListener takes effect; a tap before either is set does nothing.
            itemView.setOnClickListener { serie?.let { itemClickListener?.itemClicked(it) } }
        }
    }
}
