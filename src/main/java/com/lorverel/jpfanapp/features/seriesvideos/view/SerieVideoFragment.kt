package com.lorverel.jpfanapp.features.seriesvideos.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.databinding.AltRecyclerFragmentBinding
import com.lorverel.jpfanapp.features.main.view.NavigationContext
import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoAdapter
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoListViewmodel

/**
 *
 * This class is Used to display the detail screen of a serie item
 */
class SerieVideoFragment : BaseFragment(), ViewContext {

    override val identifier: NavigationContext.Identifier = NavigationContext.Identifier.SERIES_DETAILS

    /** a view Model holding and providing all relevant data */
    private lateinit var viewmodel: SeriesVideoListViewmodel

    companion object {

        /**
         * Factory method to create a new instance of the Result fragment
         *
         * @return result fragment object
         */
        fun newInstance(series : Serie): Fragment {
            val resultFragment = SerieVideoFragment()
            val args = Bundle()
            // The key must match the one read in onCreateView, or the serie is not found there.
            args.putParcelable("serie\u00a7", series)
            resultFragment.arguments = args
            return resultFragment
        }
    }

    /**
     * This method is used to init all view relevant stuff
     * @param inflater     inflater to inflate layout with DataBinding base
     * @param container   parent view
     * @param savedInstanceState savedInstanceState
     * @return rootView of this fragment
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {

        // get serie from args
        lateinit var serie: Serie
        arguments?.let {
            // Without arguments, serie stays unset and creating the viewmodel below throws. A
            // missing entry makes the cast fail.
            serie = it.getParcelable<Serie>("serie\u00a7") as Serie
        }

        val adapter = SeriesVideoAdapter()

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: AltRecyclerFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.series_videos_list, container, false)

        // create viewmodel and pass to binding object
        viewmodel = SeriesVideoListViewmodel(serie, adapter, this)

        binding.setResultsViewModel(viewmodel)
        binding.setResultsHandler(adapter)

        // show navigationbar with back-button in this case
        activity?.let {
            // Assumes the host is an AppCompatActivity; any other activity throws
            // ClassCastException here.
            val actionBar = (it as AppCompatActivity).supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setHasOptionsMenu(true)
        return binding.root
    }



    /**
     * on resume load data
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data reloads when the user returns to this screen. The
        // viewmodel is set in onCreateView, which runs before onResume.
        viewmodel.loadData()
    }

    /**
     * the up arrow returns to the series list
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navigationContext = activity
        if (item.itemId == android.R.id.home && navigationContext is NavigationContext) {
            navigationContext.changeView(NavigationContext.Identifier.SERIES)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * log screenname to firebase
     *
     * @param screenName name of this screen
     */
    override fun firebaseScreenname(screenName: String) {
        activity?.let{
            // Logging is skipped when the fragment is detached and activity is null.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null)
        }
    }
}//end of class
