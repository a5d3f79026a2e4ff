/*
 * Backs a list of one series' videos: injection runs first, then a vertical layout manager is
 * built from the injected context. loadData asks the data manager for the series' videos and hands
 * the result to the adapter. A click on an item opens that video through a YouTube app intent,
 * falls back to a web URL, and logs a screen name to viewContext.
 */
package com.lorverel.jpfanapp.features.seriesvideos.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoAdapter
import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoViewClickListener
import com.lorverel.jpfanapp.features.seriesvideos.view.ViewContext
import javax.inject.Inject

class SeriesVideoListViewmodel(val serie: Serie,
                               val adapter: SeriesVideoAdapter,
                               val viewContext: ViewContext): BaseObservable() {

    /**
     * Set by the inject call in init; reading it before then throws.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    val layoutManager: ObservableField<LinearLayoutManager> = ObservableField()

    init {
        AppComponentHolder.get().inject(this)
        viewContext.firebaseScreenname("Series")
        this.layoutManager.set(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
    }

    val itemClickListener: SeriesVideoViewClickListener = object : SeriesVideoViewClickListener {
        override fun itemClicked(video: Video) {
            openVideoUrl(video)
        }
    }

    fun loadData() {
        dataManager.loadVideos(serie) {
            // Replaces the adapter's items wholesale on each load.
            adapter.items = it
        }
    }

    // opens the video in the YouTube app, falling back to the browser if the app is missing
    private fun openVideoUrl(video: Video){
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:"+ video.videoId))
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v="+ video.videoId))
        try {
            // Needed because starting an activity from a non-Activity context requires a new task.
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Logged before the start attempt, so a missing app logs both the app and web names.
            viewContext.firebaseScreenname("Video: Youtube App - " + video.videoId)
            context.startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            viewContext.firebaseScreenname("Video: Youtube Web - " + video.videoId)
            context.startActivity(webIntent)
        }

    }

}
