/*
 * Hosts every screen as a fragment in one container, with a toolbar, an ad banner and bottom
 * navigation. Each Identifier maps to a fragment; the first Identifier for a bottom-nav item is a
 * tab and resets the back stack, any later one is pushed onto it. The bottom bar and the info menu
 * item call showView, fragments call changeView. On a first start the launching intent's payload
 * picks videos or cars; after recreation the fragment manager restores the previous screen.
 */
package com.lorverel.jpfanapp.features.main.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.databinding.ActivityMainBinding
import com.lorverel.jpfanapp.core.data.model.Serie
import com.lorverel.jpfanapp.features.board.view.BoardFragment
import com.lorverel.jpfanapp.features.carlist.view.CarsFragment
import com.lorverel.jpfanapp.features.donate.view.DonateFragment
import com.lorverel.jpfanapp.features.info.view.InfoFragment
import com.lorverel.jpfanapp.features.lasise.base.view.LasiseFragment
import com.lorverel.jpfanapp.features.main.injection.MainViewModel
import com.lorverel.jpfanapp.features.main.view.NavigationContext.Identifier
import com.lorverel.jpfanapp.features.series.view.SerieFragment
import com.lorverel.jpfanapp.features.seriesvideos.view.SerieVideoFragment
import com.lorverel.jpfanapp.features.settings.view.SettingsFragment
import com.lorverel.jpfanapp.features.videolist.view.VideoFragment
import com.lorverel.settings.AppSettings
import javax.inject.Inject

class MainActivity : AppCompatActivity(), ViewContext, NavigationContext {

    @Inject
    lateinit var settings: AppSettings

    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.get().inject(this)
        // settings is only usable after injection; init gets this activity to start purchase flows
        // from.
        settings.init(this)

        binding = DataBindingUtil.setContentView(this, R.layout.main)
        // A new MainViewModel per activity creation, so device registration runs again after every
        // recreation.
        viewModel = MainViewModel()
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarTitle.text = getString(R.string.app_name)

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        binding.adView.loadAd(AdRequest.Builder().build())

        binding.mainBottomNavigation.setOnNavigationItemSelectedListener { item ->
            showView(tabOf(item.itemId))
            true
        }

        // Skipped on recreation, where the fragment manager has already restored a screen that a
        // new one would replace.
        if (savedInstanceState == null) {
            // a video notification opens the videos screen on its video; any other the car list
            val payload = intent.getParcelableExtra<NotificationPayload>("payload")
            // Case-insensitive; a missing payload, content or type means cars, and only the videos
            // screen gets the payload.
            if (payload?.content?.type?.toLowerCase() == "video") showView(Identifier.VIDEOS, payload) else showView(Identifier.CARS)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bottom_nav_info) {
            showView(Identifier.INFO)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * the first identifier of a navigation entry is its tab; the others are opened from it
     */
    private fun tabOf(itemId: Int) = Identifier.values().first { it.bottomNavItemId == itemId }

    //---------------------------------------------------------------------------------------
    //                 ViewContext
    //---------------------------------------------------------------------------------------

    override fun showView(identifier: Identifier, pqaload: NotificationPayload?, param: Any?) {
        // A new fragment every call; SERIES_DETAILS needs a Serie as param, since the cast throws
        // on anything else, null included.
        val fragment: Fragment = when (identifier) {
            Identifier.CARS -> CarsFragment.newInstance()
            Identifier.BOARD -> BoardFragment.newInstance()
            Identifier.VIDEOS -> VideoFragment.newInstance(pqaload)
            Identifier.LASISE -> LasiseFragment.newInstance()
            Identifier.INFO -> InfoFragment.newInstance()
            Identifier.DONATE -> DonateFragment.newInstance()
            Identifier.SETTINGS -> SettingsFragment.newInstance()
            Identifier.SERIES -> SerieFragment.newInstance()
            Identifier.SERIES_DETAILS -> SerieVideoFragment.newInstance(param as Serie)
        }

        // identifier itself matches, so first never throws here; if two identifiers share an item
        // id, only the earlier in Identifier counts as a tab.
        val isTab = tabOf(identifier.bottomNavItemId) == identifier
        if (isTab) {
            // Clearing the stack makes a tab the root, so Back from it leaves the activity.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
        if (!isTab) {
            // Pushed, so Back returns to where the sub-screen was opened from.
            transaction.addToBackStack(null)
        }
        transaction.commit()
        // Checks the owning tab's item even for sub-screens; findItem gives null for ids outside
        // the bottom menu and nothing is checked.
        binding.mainBottomNavigation.menu.findItem(identifier.bottomNavItemId)?.isChecked = true
    }

    //---------------------------------------------------------------------------------------
    //                 NavigationContext
    //---------------------------------------------------------------------------------------

    override fun changeView(identifier: Identifier, param: Any?) {
        // No payload passes this way.
        showView(identifier, param = param)
    }
}
