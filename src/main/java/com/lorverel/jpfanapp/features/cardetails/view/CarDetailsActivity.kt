/*
 * Shows a car's detail screen. onCreate builds a CarDetailsPresenter, wraps it with the activity
 * in a CarDetailsViewmodel, binds both into the layout, then sets up the toolbar and loads a
 * banner ad. The activity is also the ViewContext, so the bound objects call back into it to log
 * the analytics screen, fill the toolbar titles and show a dialog for picking one of a car's
 * videos.
 */
package com.lorverel.jpfanapp.features.cardetails.view

import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.widget.ArrayAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.databinding.ActivityDetailsBinding
import com.lorverel.jpfanapp.features.cardetails.adapter.CarDetailsPresenter
import com.lorverel.jpfanapp.features.cardetails.injection.CarDetailsViewmodel
import kotlinx.android.synthetic.main.car_details.*

class CarDetailsActivity : AppCompatActivity(), ViewContext {

    lateinit var binding: ActivityDetailsBinding
    lateinit var viewmodel: CarDetailsViewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val presenter = CarDetailsPresenter(this)
        // The binding must exist before the view model and presenter are attached, and before
        // binding.toolbar or binding.adView are read.
        binding = DataBindingUtil.setContentView<ActivityDetailsBinding>(this, R.layout.car_details)
        viewmodel = CarDetailsViewmodel(presenter, this)
        binding.setViewModel(viewmodel)
        binding.setAdapter(presenter)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    // Up navigation leaves the screen with a fade animation instead of the default transition, and
    // returns true to report the event as handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
        return true
    }


    //---------------------------------------------------------------------------------------
    //                 ViewContext
    //---------------------------------------------------------------------------------------
    override fun firebaseScreenname(screenName: String) {
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, screenName, null /* class override */)
    }

    override fun initToolBar(manufacturer: String, model: String) {
        // Posting defers the update until the view's message queue runs it. The model goes into
        // the custom title view and the manufacturer becomes the action bar title.
        toolbar_title.post {
            toolbar_title.text = model
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = manufacturer
        }
    }

    override fun openVideoSelectionList(videos: List<Video>, onVideoelect: (Video) -> Unit) {
        // A null title becomes an empty entry, so there is still one row per video and row
        // positions line up with the names array.
        val videoNames = videos.map { it.title ?: "" }.toTypedArray()
        val adapter = ArrayAdapter<String>(this, R.layout.common_select_item, videoNames)
        val listener = VideoClickListener(videos,videoNames, onVideoelect)

        AlertDialog.Builder(this)
                .setTitle("Videos")
                .setAdapter(adapter, listener)
                .setNegativeButton("Abbrechen", null)
                .setCancelable(true)
                .create().show()
    }

    // Maps a tapped row back to its Video by title rather than by index. With duplicate titles,
    // the first matching video in the list is chosen, and a null title matches an empty name.
    private class VideoClickListener(private val videos: List<Video>,private val names : Array<String>,private val onVideoelect : (Video) -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, position: Int) {
            val video = videos.first { it.title ?: "" == names[position] }
            onVideoelect.invoke(video)
            dialog.dismiss()
        }
    }

}
