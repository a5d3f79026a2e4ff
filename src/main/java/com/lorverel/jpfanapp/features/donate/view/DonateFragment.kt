/*
 * Shows the donate screen. When its view is created, it reports the screen name to Firebase
 * Analytics, inflates the donate layout with data binding and binds a new DonateViewModel. That
 * view model receives this fragment as its ViewContext and can ask for a thank-you dialog through
 * showThankYouDialog.
 */
package com.lorverel.jpfanapp.features.donate.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.databinding.DonateLayoutBinding
import com.lorverel.jpfanapp.features.injection.contextsettings.DonateViewModel
import com.lorverel.jpfanapp.features.main.view.NavigationContext

class DonateFragment : BaseFragment(), ViewContext {

    override val identifier = NavigationContext.Identifier.DONATE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // analytics
        activity?.let {
            // Skipped when the fragment has no activity, so no screen event is logged then.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Donate", null)
        }

        // init binding for fragment
        val binding : DonateLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.donate, container, false)

        // init new instance of view model
        val viewModel = DonateViewModel(this)

        // bind viewModel to layout
        binding.setViewModel(viewModel)

        // return root
        return binding.root
    }

    override fun showThankYouDialog(title: String, msg: String) {

        // Builds nothing while the fragment is detached. The button has a null listener, so
        // pressing it only dismisses the dialog.
        activity?.let {
            val builder = AlertDialog.Builder(it)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton("schließen", null)

            // Showing the dialog through runOnUiThread lets showThankYouDialog be called from a
            // background thread.
            it?.runOnUiThread(DialogRunnable(builder))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val ARG_DATA = "data"

        /**
         * Returns the fragment without an arguments bundle.
         */
        fun newInstance(): Fragment {
            return DonateFragment()
        }
    }

    /**
     * Holds the builder so the dialog is created and shown only when the runnable runs on the UI
     * thread.
     */
    class DialogRunnable constructor(val builder:AlertDialog.Builder) : Runnable
    {
        override fun run()
        {
            builder.create().show()
        }
    }
}
