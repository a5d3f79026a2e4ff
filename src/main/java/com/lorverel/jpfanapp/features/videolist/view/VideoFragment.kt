/*
 * Builds the video list screen by inflating the data-binding layout and wiring a new VideoAdapter
 * and VideoListViewmodel into it, with the fragment itself passed in as the viewmodel's
 * ViewContext. A notification payload placed in the arguments by newInstance is given to the
 * viewmodel each time the view is created. Data is then loaded on every resume.
 */
package com.lorverel.jpfanapp.features.videolist.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.databinding.FanListBinding
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoListViewmodel

class VideoFragment : Fragment(), ViewContext {

    private lateinit var viewmodel: VideoListViewmodel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val adapter = VideoAdapter()
        val binding: FanListBinding = DataBindingUtil.inflate(inflater, R.layout.video_list, container, false)
        // The lateinit viewmodel is set here, so onResume depends on onCreateView having run
        // first.
        viewmodel = VideoListViewmodel(adapter, this)
        binding.setViewState(viewmodel)
        binding.setPresenter(adapter)

        // Arguments survive view recreation, so the same payload is handled again whenever the
        // view is rebuilt; a null payload is skipped.
        arguments?.getParcelable<NotificationPayload?>(ARGS_PAYLOAD)?.let {
            viewmodel.handlePayload(it)
        }

        return binding.root
    }

    companion object {

        const val ARGS_PAYLOAD = "payload\u00a7"

        fun newInstance(notificationPayload: NotificationPayload?): Fragment {
            val videoFragment = VideoFragment()
            val bundle = Bundle()
            // A null payload is still stored under the key, and reading it back yields null.
            bundle.putParcelable(ARGS_PAYLOAD, notificationPayload)
            videoFragment.arguments = bundle
            return videoFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the background, not only on first display.
        viewmodel.loadData()
    }

    override fun firebaseScreenname(screenName: String) {
        // Nothing is logged while the fragment has no activity.
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null /* class override */)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
