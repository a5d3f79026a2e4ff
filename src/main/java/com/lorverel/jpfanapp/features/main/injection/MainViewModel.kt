/*
 * Binding model of the main screen whose only work happens at construction: once injected, it asks
 * the notification utilities to register the device, so this repeats with every new instance.
 */
package com.lorverel.jpfanapp.features.main.injection

import android.content.Context
import android.databinding.BaseObservable
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import javax.inject.Inject

class MainViewModel : BaseObservable() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    init {
        AppComponentHolder.get().inject(this)

        // creates, updates or pings the device at the backend under the current push token
        dataManager.notificationUtils.triggerRegister()
    }
}
