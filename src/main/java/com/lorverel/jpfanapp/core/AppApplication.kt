/*
 * On process start, sets up the injection holder before asking it to inject the application; get
 * depends on that order.
 */
package com.lorverel.jpfanapp.core

import android.app.Application
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder

/**
 * Builds the object graph before any activity starts.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.INSTANCE.init(this)
        AppComponentHolder.get().inject(this)
    }
}
