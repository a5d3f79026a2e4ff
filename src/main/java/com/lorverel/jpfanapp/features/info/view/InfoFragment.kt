/*
 * Shows the info screen. onCreateView logs the screen to analytics, inflates the bound layout with
 * an InfoPresenter that uses the fragment as its ViewContext, and makes links in the privacy
 * policy text tappable. The ViewContext callbacks open intents through the host activity, or ask
 * the activity, when it is a NavigationContext, to switch to the donation or settings view.
 */
package com.lorverel.jpfanapp.features.info.view

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.databinding.InfoLayoutBinding
import com.lorverel.jpfanapp.features.injection.plain.InfoPresenter
import com.lorverel.jpfanapp.features.main.view.NavigationContext
import com.lorverel.module.intent.open

class InfoFragment : BaseFragment(), ViewContext {

    override val identifier = NavigationContext.Identifier.INFO

    companion object {
        private val ARG_DATA = "data"

        /**
         * Returns a new fragment without setting any arguments.
         */
        fun newInstance(): Fragment {
            return InfoFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Analytics logging is skipped when the fragment has no activity.
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "About", null /* class override */)
        }
        val binding = DataBindingUtil.inflate<InfoLayoutBinding>(inflater, R.layout.info, container, false)
        binding.setViewModel(InfoPresenter(this))
        val view = binding.root

        //set urls clickable
        val privacyTV = view.findViewById<TextView>(R.id.info_privacy_policy_text)
        // Without a LinkMovementMethod, links in the text are shown but do not react to taps.
        privacyTV.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }


    //---------------------------------------------------------------------------------------
    //                 ViewContext
    //---------------------------------------------------------------------------------------

    override fun openIntent(intent: Intent) {
        intent.open(activity as Activity)
    }

    override fun openDonation() {
        // A null activity, or one that does not implement NavigationContext, fails the type check,
        // so nothing happens.
        activity.let {
            if (it is NavigationContext) {
                it.changeView(NavigationContext.Identifier.DONATE)
            }
        }
    }

    override fun openSettings() {
        activity.let {
            if (it is NavigationContext) {
                it.changeView(NavigationContext.Identifier.SETTINGS)
            }
        }
    }
}
