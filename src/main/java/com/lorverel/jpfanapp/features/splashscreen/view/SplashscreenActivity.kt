/*
 * Splash screen that reads an optional notification payload from the launching intent, builds the
 * view model with it and binds that view model to the splash layout. The activity passes itself to
 * the view model as the ViewContext and implements its two callbacks. checkForChangelogToShow runs
 * a changelog check and continues via onNext. showMain forwards the payload to MainActivity with a
 * fade and closes the splash.
 */
package com.lorverel.jpfanapp.features.splashscreen.view

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.changelog.ChangelogManager
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.databinding.SplashScreenBinding
import com.lorverel.jpfanapp.features.main.view.MainActivity
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashscreenViewmodel

class SplashscreenActivity : AppCompatActivity(), ViewContext {

    private var payload: NotificationPayload? = null

    companion object {
        val ENDPOINT_COUNT = 9
    }

    lateinit var binding: SplashScreenBinding
    lateinit var viewmodel: SplashscreenViewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //get payload from intent
        payload = intent.getParcelableExtra("notification-payload")

        //setup viewmodel
        viewmodel = SplashscreenViewmodel(this, payload)

        //setup databinding
        binding = DataBindingUtil.setContentView(this, R.layout.splashscreen)
        // The view model is created before binding so the layout receives a ready instance.
        binding.setViewModel(viewmodel)
    }

    override fun showMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The payload is sent under the key "payload", not the incoming "notification-payload",
        // and may be null.
        intent.putExtra("payload", payload)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing keeps the splash out of the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun checkForChangelogToShow(onNext: () -> Unit) {
        ChangelogManager().also {
            // A false result means the manager took no action, so onNext runs here. Otherwise,
            // continuing is left to the manager with onNext.
            if (!it.checkForChangelogToShow(this, onNext)) {
                onNext()
            }
        }
    }
}
