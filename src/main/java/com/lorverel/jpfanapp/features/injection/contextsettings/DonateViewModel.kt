package com.lorverel.jpfanapp.features.injection.contextsettings

import android.content.Context
import android.databinding.BaseObservable
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.settings.AppSettings
import javax.inject.Inject

class DonateViewModel : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var dataManager: DataManager

    init {
        AppComponentHolder.get().inject(this)
    }
}
