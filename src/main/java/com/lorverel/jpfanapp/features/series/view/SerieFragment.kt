/*
 * Shows the series list. onCreateView builds a SeriesAdapter and a SeriesListViewmodel that
 * receives this fragment as its ViewContext, then binds both to the inflated series_list layout.
 * Each onResume asks the viewmodel to load data. The viewmodel calls back here to open a series'
 * details through the hosting activity and to report analytics screen names.
 */
package com.lorverel.jpfanapp.features.series.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.databinding.RecyclerFragmentBinding
import com.lorverel.jpfanapp.features.injection.basic.SeriesAdapter
import com.lorverel.jpfanapp.features.main.view.NavigationContext
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesListViewmodel

class SerieFragment : BaseFragment(), ViewContext {

    override val identifier = NavigationContext.Identifier.SERIES

    // main viewmodel
    private lateinit var viewmodel : SeriesListViewmodel

    companion object {
        fun newInstance(): Fragment {
            return SerieFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val adapter = SeriesAdapter()
        // attachToRoot is false because the container attaches the returned root view itself.
        val binding = DataBindingUtil.inflate<RecyclerFragmentBinding>(inflater, R.layout.series_list, container, false)

        // create main viewmodel + pass itself as viewcontext
        viewmodel = SeriesListViewmodel(adapter, this)
        binding.setSectionViewModel(viewmodel)
        binding.setSectionHandler(adapter)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // viewmodel was set in onCreateView, which runs before onResume, so it is initialized
        // here; the load repeats on every resume.
        viewmodel.loadData()

    }

    override fun switchToSeriesVideos(series: Serie) {
        // Navigation happens only when the hosting activity implements NavigationContext;
        // otherwise the call does nothing.
        if (activity is NavigationContext) {
            val navigationContext = activity as NavigationContext
            navigationContext.changeView(NavigationContext.Identifier.SERIES_DETAILS, series)
        }
    }

    override fun firebaseScreenname(screenName: String) {
        // activity is null while the fragment is detached, and then nothing is logged.
        activity?.let { FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
