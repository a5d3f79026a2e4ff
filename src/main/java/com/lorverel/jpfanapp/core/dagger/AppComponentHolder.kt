/*
 * Enum singleton holding the app's Dagger graph. init builds it from the Application and three
 * modules, set swaps in another AppGraph, and get returns it, throwing if neither has run.
 */
package com.lorverel.jpfanapp.core.dagger

import android.app.Application

enum class AppComponentHolder {

    INSTANCE;

    internal var appComponent: AppGraph? = null

    fun init(application: Application) {
        appComponent = AppComponent.builder()
                .androidModule(AndroidModule(application))
                .repositoryModule(RepositoryModule())
                .othersModule(OthersModule(application))
                .build()
    }

    /**
     * Get a appComponent.
     *
     * @return the appComponent
     */
    fun get(): AppGraph {
        return appComponent!!
    }

    fun set(appComponent: AppGraph) {
        this.appComponent = appComponent
    }

    companion object {
        /**
         * Same as INSTANCE.get(), with the same throw.
         */
        fun get(): AppGraph = INSTANCE.get()
    }

}
