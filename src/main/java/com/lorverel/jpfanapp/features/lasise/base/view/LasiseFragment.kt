/*
 * Builds the lasise list screen: onCreateView inflates the data-bound layout, gets or creates a
 * LasiseListViewModel through its factory, and hands the model's observable and adapter to the
 * binding. It then gives the list a vertical layout manager and an item decoration. The fragment
 * is also the ViewContext passed to that factory, so screen names from the model go to Firebase
 * Analytics, and onDestroyView detaches the list's adapter.
 */
package com.lorverel.jpfanapp.features.lasise.base.view

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.databinding.ListBaseBinding
import com.lorverel.jpfanapp.features.lasise.base.adapter.LasiseAdapter
import com.lorverel.jpfanapp.features.lasise.base.adapter.LasiseItemDecoration
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.LasiseListViewModel
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.LasiseListViewModelFactory
import com.lorverel.jpfanapp.features.main.view.NavigationContext

class LasiseFragment : BaseFragment(), ViewContext {

    override val identifier = NavigationContext.Identifier.LASISE

    companion object {
        /**
         * Takes no arguments, so every instance starts out the same.
         */
        fun newInstance(): Fragment {
            return LasiseFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val adapter = LasiseAdapter()

        // Get the binding
        val binding: ListBaseBinding = DataBindingUtil.inflate(inflater, R.layout.lasise_list, container, false)
        // Lets the binding observe lifecycle-aware values and update them only while this fragment
        // is active.
        binding.setLifecycleOwner(this)
        // The factory is used only when no LasiseListViewModel exists yet for this fragment.
        // Otherwise the retained instance is returned unchanged, and its adapter, which its
        // observable fills, is the one shown.
        val viewModel = ViewModelProviders
                .of(this, LasiseListViewModelFactory(adapter, this))
                .get(LasiseListViewModel::class.java)
        binding.setViewModel(viewModel.observable)
        // This is the view model's adapter, not the local one above; the two are the same object
        // only when the factory has just built the model.
        binding.setAdapter(viewModel.adapter)

        // finish up
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(this@LasiseFragment.context, LinearLayoutManager.VERTICAL, false)
            // Runs on each newly inflated RecyclerView, so a recreated view gets one decoration
            // rather than stacking them.
            addItemDecoration(LasiseItemDecoration())
        }
        return binding.root
    }

    override fun firebaseScreenname(screenName: String) {
        // While the fragment is detached, activity is null and no screen name is logged.
        activity?.let { activity ->
            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null)
        }
    }

    override fun onDestroyView() {
        // the retained adapter lets go of this view's list
        view?.findViewById<RecyclerView>(R.id.lasise_recyclerview)?.adapter = null
        // The adapter is cleared before the superclass call, while view still returns this
        // fragment's layout.
        super.onDestroyView()
    }
}
