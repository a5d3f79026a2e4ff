/*
 * Shows a list of Video rows in a RecyclerView. Assigning items copies the list, then swaps it
 * into backingItems and refreshes on the main thread. onCreateViewHolder inflates a row into a
 * VideoViewHolder that keeps the current click listener. onBindViewHolder builds a fresh
 * VideoItemViewmodel for each bind, whose callbacks switch the row between progress bar and image.
 * onViewRecycled detaches that view model and resets the row to its loading state.
 */
package com.lorverel.jpfanapp.features.injection.simple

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
import com.lorverel.jpfanapp.AppResources
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.view.AdViewHolder
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.features.videolist.view.ItemViewContext
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoItemViewmodel
import java.text.SimpleDateFormat
import javax.inject.Inject

class VideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Runs in the constructor before the property initializers below it, and fills the @Inject
        // field context.
        AppComponentHolder.get().inject(this)
    }

    @Inject
    lateinit var context: Context

    private var itemClickListener: VideoViewClickListener? = null
    private var backingItems = mutableListOf<Video>()

    /**
     * Set given list as new data
     */
    var items: List<Video> = backingItems
        set(value) {
            // Copying means later changes to the caller's list do not reach the adapter.
            val copy = value.toMutableList()
            // The getter returns the new list at once, while getItemCount and onBindViewHolder
            // still read the old backingItems until the posted block runs.
            field = copy

            // Posts the swap and the refresh to the main looper, so the setter can be called from
            // any thread and the list changes only together with its notification.
            Handler(Looper.getMainLooper()).post {
                backingItems = copy
                notifyDataSetChanged()
            }
        }

    /**
     * Set ClickListener for items
     */
    fun setItemClickListener(listener: VideoViewClickListener?) {
        // Holders keep the listener they were given at creation, so a listener set later reaches
        // only holders created after this call.
        this.itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // SimpleDateFormat's HH:mm:ss pattern gives whole seconds only, so the START and END
        // entries mostly show the same time.
        var timelogger = "JPProfiler - START: onCreateViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis())
        Log.d("Profile", timelogger)
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.video_list_item, parent, false)
        timelogger = "JPProfiler - END: onCreateViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis())
        Log.d("Profile", timelogger)
        return VideoViewHolder(view, itemClickListener)
    }

    override fun getItemCount(): Int {
        return backingItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var timelogger = "JPProfiler - START: onBindViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis())
        Log.d("Profile", timelogger)

        try {
            if (holder is VideoViewHolder) {
                // Reads backingItems, the same list getItemCount reports, so position stays in
                // range even while a new items list is waiting to be posted.
                val video: Video = backingItems[position]
                holder.video = video

                // The callbacks look up views in this holder's itemView, so image updates land on
                // whatever row the holder shows at that moment.
                val viewModel: VideoItemViewmodel = VideoItemViewmodel(video, object : ItemViewContext {
                    override fun imageIsLoading(isLoading: Boolean) {
                        holder.itemView.findViewById<ProgressBar>(AppResources.ViewIds.video_image_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
                        holder.itemView.findViewById<ImageView>(AppResources.ViewIds.video_image).visibility = if (isLoading) View.GONE else View.VISIBLE
                    }

                    override fun updateImage(image: Drawable?) {
                        holder.itemView.findViewById<ImageView>(AppResources.ViewIds.video_image).setImageDrawable(image)
                    }
                })
                holder.viewModel = viewModel
                holder.itemView.findViewById<TextView>(AppResources.ViewIds.video_title).text = viewModel.getTitle()
                holder.itemView.findViewById<TextView>(AppResources.ViewIds.video_desription).text = viewModel.getDescription()
            } else if (holder is AdViewHolder) {
                holder.loadAd()
            }
        } catch (ex: Exception) {
            // Any exception during binding is logged and dropped, so the row may stay only partly
            // bound.
            Log.e("ERROR", ex.message, ex)
        }

        timelogger = "JPProfiler - STOP: onBindViewHolder: " + SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis())
        Log.d("Profile", timelogger)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        var title = "nonono"
        if (holder is VideoViewHolder) {
            // A recycled row whose video has a null title logs " - no title -", and a holder of
            // any other type logs "nonono".
            title = holder.video?.title ?: " - no title -"
            holder.viewModel?.attached = false
            // These three steps match imageIsLoading(true): progress bar shown, image cleared and
            // hidden, ready for the next bind.
            holder.itemView.findViewById<ProgressBar>(AppResources.ViewIds.video_image_loading).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(AppResources.ViewIds.video_image).setImageDrawable(null)
            holder.itemView.findViewById<ImageView>(AppResources.ViewIds.video_image).visibility =View.GONE
        }

        Log.d("JPProfiler", "onViewRecycled (" + title + ")")
    }
}
