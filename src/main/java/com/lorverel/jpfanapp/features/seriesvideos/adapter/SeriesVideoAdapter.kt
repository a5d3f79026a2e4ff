/*
 * Shows a list of videos in a RecyclerView, with one row layout per video. Setting items copies
 * the list and posts a full refresh to the main thread. Each bind builds a
 * SeriesVideoItemViewmodel for the row's video and fills in the title and description. Its
 * ItemViewContext callbacks switch the row between a progress bar and the image and set the
 * drawable. When a row is recycled, its viewmodel is detached and the row goes back to the loading
 * state.
 */
package com.lorverel.jpfanapp.features.seriesvideos.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoItemViewmodel
import com.lorverel.jpfanapp.features.videolist.view.ItemViewContext
import java.text.SimpleDateFormat
import javax.inject.Inject

class SeriesVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter can be used for creating/updating the datalist of series videos.
     */

    @Inject
    lateinit var context: Context

    init {
        AppComponentHolder.get().inject(this)
    }

    /**
     * This is read only when a holder is created, so a listener set later does not reach holders
     * that already exist.
     */
    var itemClickListener: SeriesVideoViewClickListener? = null

    private var videoList: MutableList<Video> = mutableListOf()


    /**
     * set videos to adapter and refresh adapter items.
     */
    var items: List<Video> = videoList
        set(value) {
            // The copy keeps the rows independent of later changes to the caller's list until
            // items is set again.
            videoList = value.toMutableList()
            // Posting through the main looper lets this setter be called from any thread, because
            // notifyDataSetChanged still runs on the main thread.
            Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The profiling log stamps start and end with a time of hours, minutes and seconds only,
        // so quick inflations show the same time.
        Log.d("Profile", "JPProfiler - START: onCreateViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis()))

        val view = LayoutInflater.from(parent.context).inflate(R.layout.series_videos_list_item, parent, false)

        Log.d("Profile", "JPProfiler - END: onCreateViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis()))
        return SeriesVideoViewHolder(view, itemClickListener)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("Profile", "JPProfiler - START: onBindViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis()))

        // Any exception while binding is logged and the row is left as it was, instead of crashing
        // the list.
        try {

            if (holder is SeriesVideoViewHolder) {
                val video = videoList[position]
                holder.video = video

                // These callbacks capture this holder, so image loading updates the row that was
                // bound at this point. The progress bar and the image always get opposite
                // visibilities.
                val viewmodel = SeriesVideoItemViewmodel(video, object : ItemViewContext {
                    override fun imageIsLoading(isLoading: Boolean) {
                        val progressbar = holder.itemView.findViewById<ProgressBar>(R.id.series_video_image_loading)
                        progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE

                        val imageView = holder.itemView.findViewById<ImageView>(R.id.series_video_image)
                        imageView.visibility = if (isLoading) View.GONE else View.VISIBLE
                    }

                    override fun updateImage(image: Drawable?) {
                        val imageView = holder.itemView.findViewById<ImageView>(R.id.series_video_image)
                        imageView.setImageDrawable(image)
                    }
                })
                // The holder keeps the viewmodel so that onViewRecycled can detach it later.
                holder.viewmodel = viewmodel

                holder.itemView.findViewById<TextView>(R.id.series_video_title).text = viewmodel.getTitle()
                holder.itemView.findViewById<TextView>(R.id.series_video_desription).text = viewmodel.getDescription()
            }

        } catch (e: Exception) {
            Log.e("ERROR", e.message, e)
        }

        Log.d("Profile", "JPProfiler - STOP: onBindViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis()))

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        // This placeholder is logged when the holder is of another type.
        var logText = "nonono"
        if (holder is SeriesVideoViewHolder) {
            logText = holder.video?.title ?: " - no title -"
            holder.viewmodel?.attached = false
            // These steps match the state imageIsLoading(true) produces: the progress bar shows
            // and the image is hidden and cleared. A reused holder therefore never shows the
            // previous video's picture.
            holder.itemView.findViewById<ProgressBar>(R.id.series_video_image_loading).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.series_video_image).setImageDrawable(null)
            holder.itemView.findViewById<ImageView>(R.id.series_video_image).visibility = View.GONE
        }
        Log.d("JPProfiler", "onViewRecycled ($logText)")
    }

}
