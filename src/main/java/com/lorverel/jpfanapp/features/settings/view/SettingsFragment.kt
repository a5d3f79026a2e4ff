/*
 * Settings screen inflated through data binding, with a SettingsViewModel that gets this fragment
 * as its view context. Every view creation reports the screen name to Firebase Analytics and
 * builds a new view model, so nothing of the model survives the view.
 */
package com.lorverel.jpfanapp.features.settings.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.databinding.FragmentSettingsBinding
import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel
import com.lorverel.jpfanapp.features.main.view.NavigationContext

/**
 * The settings screen: the push switch of SettingsViewModel.
 */
class SettingsFragment : BaseFragment(), ViewContext {

    override val identifier = NavigationContext.Identifier.SETTINGS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // activity is null while detached; the report is then skipped.
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Settings", null)
        }
        // Inflated without attaching; the fragment manager adds the root to container.
        val binding: FragmentSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.settings, container, false)
        binding.setViewModel(SettingsViewModel(this))
        return binding.root
    }

    companion object {
        fun newInstance(): Fragment {
            return SettingsFragment()
        }
    }
}
