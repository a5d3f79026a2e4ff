/*
 * Backs the video list screen. During construction it receives its DataManager and Context through
 * injection, reports the "Video" screen name and prepares a vertical layout manager. loadData
 * fills the shared VideoAdapter from the data manager. Item clicks and notification payloads both
 * lead to openVideoUrl, which opens the video in the YouTube app or, when that fails, on the web.
 */
package com.lorverel.jpfanapp.features.videolist.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import com.lorverel.jpfanapp.core.dagger.Injector
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter
import com.lorverel.jpfanapp.features.injection.simple.VideoViewClickListener
import com.lorverel.jpfanapp.features.videolist.view.ViewContext
import javax.inject.Inject

class VideoListViewmodel(val adapter: VideoAdapter, val viewContext: ViewContext) : BaseObservable() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    /**
     * Observable so a data-bound view can pick up the layout manager that init sets.
     */
    val layoutManager = ObservableField<LinearLayoutManager>()

    init {
        Injector
                .get()
                .inject(this)

        viewContext.firebaseScreenname("Video")

        // Reads context, which is set only by the injection above, so this line must stay after
        // it.
        layoutManager.set(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Each delivery assigns the whole list to adapter.items rather than adding to what is there.
     */
    fun loadData() {
        dataManager.loadVideos { videoList ->
            adapter.items = videoList
        }
    }

    val itemClickListener = object : VideoViewClickListener {
        override fun itemClicked(video: Video) {
            openVideoUrl(video)
        }
    }

    private fun openVideoUrl(video: Video) {
        val vnd = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + video.videoId))
        val http = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + video.videoId))
        try {
            // NEW_TASK is set because the injected Context may not be an Activity.
            vnd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            viewContext.firebaseScreenname("Video: Youtube App - ${video.videoId}")
            context.startActivity(vnd)
        } catch (ex: ActivityNotFoundException) {
            http.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The screen name records which route opened the video.
            viewContext.firebaseScreenname("Video: Youtube Web - ${video.videoId}")
            context.startActivity(http)
        }
    }

    /**
     * A null payload or content does nothing.
     */
    fun handlePayload(payload: NotificationPayload?) {
        // Open Video directly if payload is provided

        payload?.let {

            it.content?.let {

                it.id.let {
                    try {
                        // "42" gives 42L. "4x" throws NumberFormatException, which is caught
                        // below, so no lookup happens.
                        val videoId = it.toLong()

                        dataManager.videoManager.getVideoById(videoId = videoId, onSuccess = {
                            openVideoUrl(it)
                        }, onError = {
                        })
                    } catch (e: Exception) {
                        // Here it is the raw id string, so the log shows the exact value that
                        // failed to parse.
                        Log.e(this.javaClass.simpleName, "Video-Id '$it' can't be parsed to Long: ${e.message}", e)
                    }
                }


            }
        }
    }

}
