/*
 * Helper functions that set up views from given values: they toggle visibility, wire a
 * RecyclerView with its adapter, click listener and layout manager, attach a swipe-refresh
 * listener and load an image URL through Glide. The five RecyclerView initializers follow the same
 * sequence. They mark the size as fixed, give the listener to the adapter, install the adapter and
 * then the layout manager. The functions keep no state of their own, and both image branches post
 * their work to the view's message queue.
 */
package com.lorverel.jpfanapp.common

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lorverel.jpfanapp.features.board.adapter.BoardAdapter
import com.lorverel.jpfanapp.features.board.adapter.BoardViewClickListener
import com.lorverel.jpfanapp.features.carlist.adapter.CarViewClickListener
import com.lorverel.jpfanapp.features.carlist.adapter.CarListAdapter
import com.lorverel.jpfanapp.features.injection.basic.SeriesAdapter
import com.lorverel.jpfanapp.features.injection.basic.SeriesViewClickListener
import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoAdapter
import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoViewClickListener
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter
import com.lorverel.jpfanapp.features.injection.simple.VideoViewClickListener

fun setVisibility(view: View, visibility: Boolean) {
    // False maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
    if (visibility) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

fun initCarRecyclerview(
        view: RecyclerView,
        clickListener: CarViewClickListener?,
        adapter: CarListAdapter?,
        manager: RecyclerView.LayoutManager
) {
    // Tells RecyclerView that changes to the adapter's content never resize the view itself, so
    // item updates can skip a full layout pass.
    view.setHasFixedSize(true)

    // The listener is attached only when both values are present; a null listener leaves whatever
    // listener the adapter already had.
    if (clickListener!=null && adapter !=null) {
        adapter.setItemClickListener(clickListener)
    }

    // A null adapter leaves the view's current adapter in place, while the layout manager below is
    // always replaced.
    adapter?.let { view.adapter = it}

    view.layoutManager = manager
}

fun initVideoRecyclerview(
        view: RecyclerView,
        clickListener: VideoViewClickListener?,
        adapter: VideoAdapter?,
        manager: RecyclerView.LayoutManager
) {
    view.setHasFixedSize(true)

    if (clickListener!=null && adapter!=null){
        adapter.setItemClickListener(clickListener)
    }
    adapter?.let { view.adapter = it}

    view.layoutManager = manager
}

fun initSeriesRecyclerview(
        view: RecyclerView,
        clickListener: SeriesViewClickListener?,
        adapter: SeriesAdapter?,
        manager: RecyclerView.LayoutManager
) {
    view.setHasFixedSize(true)

    if (clickListener!=null && adapter!=null){
        adapter.setItemClickListener(clickListener)
    }
    adapter?.let { view.adapter = it}


    view.layoutManager = manager



}

fun initSeriesVideosRecyclerview(
        view: RecyclerView,
        clickListener: SeriesVideoViewClickListener?,
        adapter: SeriesVideoAdapter?,
        manager: RecyclerView.LayoutManager
) {
    view.setHasFixedSize(true)

    if (clickListener!=null && adapter!=null){
        // This adapter takes the listener through a property assignment rather than a setter call;
        // the null checks work as in initCarRecyclerview.
        adapter.itemClickListener = clickListener
    }
    adapter?.let { view.adapter = it}

    view.layoutManager = manager
}

fun initBoardRecyclerview(
        view: RecyclerView,
        clickListener: BoardViewClickListener?,
        adapter: BoardAdapter?,
        manager: RecyclerView.LayoutManager
) {
    view.setHasFixedSize(true)

    if (clickListener!=null && adapter!=null){
        adapter.itemClickListener = clickListener
    }
    adapter?.let { view.adapter = it}

    view.layoutManager = manager
}

fun setRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
    view.setOnRefreshListener(listener)
}

@SuppressLint("ImplicitSamInstance")
fun loadImageFromUrl(view: ImageView, url: String?, defaultIcon: Drawable?) {
    // A null or empty url shows defaultIcon. With no defaultIcon the view keeps whatever image it
    // already had, for example from a recycled row. Either way a load still pending for the view's
    // earlier item is cleared (after it has started, as both are posted; through the application's
    // Glide, which also holds for an activity destroyed meanwhile), so it cannot overwrite this
    // one; a ViewTarget keeps its request on the view, so a new load clears it as well.
    if (url.isNullOrEmpty()) {
        view.post { Glide.with(view.context.applicationContext).clear(view) }
        if (defaultIcon != null) {
            view.post { view.setImageDrawable(defaultIcon) }
        }
    } else {
        view.post {
            // This branch uses the view's own context rather than the application's, so Glide ties
            // the request to the hosting activity's or fragment's lifecycle. The RESOURCE strategy
            // caches the decoded, center-cropped result on disk, so reloading the same URL at the
            // same size skips decoding and cropping.
            Glide.with(view.context)
                    .load(url)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                    .centerCrop())
                    .into(object : ViewTarget<ImageView, Drawable>(view){
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view.setImageDrawable(resource)
                        }

                        // Left empty, so when Glide clears this request the last loaded drawable
                        // stays on the view until another load or the default icon replaces it.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })

        }
    }
}
