/*
 * Builds a new StageItemViewmodel on every bind and copies its texts and visibility states into
 * the row's views by id. All rows share one layout and a plain ViewHolder, so every view lookup
 * happens in onBindViewHolder. Timing views reach the row through an ItemViewContext callback
 * handed to the view model.
 */
package com.lorverel.jpfanapp.features.cardetails.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.data.model.Stage
import com.lorverel.jpfanapp.features.cardetails.injection.StageItemViewmodel
import com.lorverel.jpfanapp.features.cardetails.view.ItemViewContext
import com.lorverel.jpfanapp.features.cardetails.view.ViewContext

/**
 * The car's stages, one row each with its timing rows.
 */
class CarDetailsPresenter(private val viewContext: ViewContext) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setStages is called; the list is replaced whole, never changed in place.
     */
    private var stages: List<Stage> = emptyList()

    fun setStages(stages: List<Stage>) {
        this.stages = stages
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = stages.size

    /**
     * An anonymous subclass, because ViewHolder is abstract and the row keeps no per-holder state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_details_stage_list_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView
        val timings = row.findViewById<LinearLayout>(R.id.details_timings)
        // A recycled row still carries the previous stage's timing views, so they are cleared
        // before the new view model adds its own.
        timings.removeAllViews()
        // insertTimings appends the given views to this row's timings container.
        val viewModel = StageItemViewmodel(stages[position], viewContext, object : ItemViewContext {
            override fun insertTimings(views: List<View>) = views.forEach { timings.addView(it) }
        })
        row.findViewById<TextView>(R.id.detail_title).text = viewModel.getTitle()
        row.findViewById<TextView>(R.id.details_description).text = viewModel.getDescription()
        // PS and NM share one visibility, read from the view model's observable at bind time.
        val psOrNm = if (viewModel.showSectionforPSOrNM.get()) View.VISIBLE else View.GONE
        row.findViewById<TextView>(R.id.details_ps).apply { text = viewModel.getPs(); visibility = psOrNm }
        row.findViewById<TextView>(R.id.details_nm).apply { text = viewModel.getNm(); visibility = psOrNm }
        row.findViewById<TextView>(R.id.details_video_count).apply {
            text = viewModel.getVideoCount()
            visibility = viewModel.getYoutubeVideoCounterVisibleState()
        }
        row.findViewById<View>(R.id.details_youtube).apply {
            visibility = viewModel.getYoutubeLinkAvailablState()
            // Replaces any listener from an earlier bind, so a tap opens this stage's video.
            setOnClickListener { viewModel.openVideo() }
        }
    }
}
