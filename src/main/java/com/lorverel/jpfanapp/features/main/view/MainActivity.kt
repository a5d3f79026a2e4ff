package com.lorverel.jpfanapp.features.main.view

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.settings.AppSettings
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.get().inject(this)
    }
}
