/*
 * Shows the car list screen through data binding: it creates a CarListAdapter and a
 * CarListViewmodel, and binds both to the car_list layout. The viewmodel gets this fragment as its
 * ViewContext. Through that interface it calls back to open activities, report the screen name and
 * end the pull-to-refresh spinner. The viewmodel is created in onCreateView and reloaded on every
 * onResume, so onCreateView must run before any other member touches it.
 */
package com.lorverel.jpfanapp.features.carlist.view

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.databinding.RefreshListBaseBinding
import com.lorverel.jpfanapp.features.carlist.adapter.CarListAdapter
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarListViewmodel
import com.lorverel.jpfanapp.features.main.view.NavigationContext.Identifier
import kotlinx.android.synthetic.main.car_list.*

class CarsFragment : BaseFragment(), ViewContext {


    // Set only in onCreateView; the fragment lifecycle runs that before onResume reads it.
    private lateinit var viewmodel : CarListViewmodel
    override val identifier: Identifier = Identifier.CARS


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val adapter = CarListAdapter()

        val binding: RefreshListBaseBinding = DataBindingUtil.inflate(inflater, R.layout.car_list, container, false)
        viewmodel = CarListViewmodel(adapter = adapter, viewContext = this)
        binding.setViewModel(viewmodel)
        binding.setAdapter(adapter)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the list.
        viewmodel.loadData()
    }

    override fun switchToActivity(intent: Intent) {
        // Does nothing once the fragment is detached and activity is null.
        activity?.startActivity(intent)
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun firebaseScreenname(screenName: String) {
        activity?.also {
            // A null class override lets the SDK use the activity's own class name.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null)
        }
    }

    override fun dismissSwipeLoading() {
        // The synthetic view is null before the view exists and after it is destroyed, so the
        // check avoids a crash on a late callback.
        if (cars_refresh != null &&
            cars_refresh.isRefreshing)
            cars_refresh.isRefreshing = false
    }

    companion object {
        fun newInstance(): Fragment {
            return CarsFragment()
        }
    }
}
