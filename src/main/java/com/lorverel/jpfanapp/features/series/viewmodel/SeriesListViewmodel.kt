/*
 * Backs the series list screen by wiring dependencies, screen setup and item taps when
 * constructed, then filling the adapter on request. The init block injects the context and data
 * manager, reports the screen name to the view context, sets a vertical non-reversed layout
 * manager, and builds a listener that hands a tapped series to the view context's
 * switchToSeriesVideos. loadData asks the data manager for series and passes them to the adapter.
 */
package com.lorverel.jpfanapp.features.series.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.v7.widget.LinearLayoutManager
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.features.injection.basic.SeriesAdapter
import com.lorverel.jpfanapp.features.injection.basic.SeriesViewClickListener
import com.lorverel.jpfanapp.features.series.view.ViewContext
import javax.inject.Inject

/**
 * Viewmodel for series list
 */
class SeriesListViewmodel(val adapter: SeriesAdapter, val viewContext: ViewContext) : BaseObservable() {

    val layoutManager: ObservableField<LinearLayoutManager> = ObservableField()

    val itemClickListener: SeriesViewClickListener

    init {
        // Injection has to come first: the lateinit context is read when the layout manager is
        // built, and reading it before injection throws.
        AppComponentHolder.get().inject(this)
        viewContext.firebaseScreenname("Series")
        layoutManager.set(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        itemClickListener = object : SeriesViewClickListener {
            override fun itemClicked(serie: Serie) {
                this@SeriesListViewmodel.viewContext.switchToSeriesVideos(serie)
            }
        }
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Load series and pass them to the adapter.
     */
    fun loadData() {
        // The callback replaces the adapter's whole item list with the loaded series.
        dataManager.loadSeries({ items ->
            adapter.items = items
        })
    }
}
