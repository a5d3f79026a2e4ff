/*
 * Dagger module that maps the data-layer interfaces DataManager, NetworkManager,
 * PreferenceManager2 and DataSource to implementations built with no-argument constructors. Each
 * provider is @Singleton, so one instance is shared per component.
 */
package com.lorverel.jpfanapp.core.dagger

import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.injection.JpFanApplication
import com.lorverel.jpfanapp.core.data.src.database.DataSource
import com.lorverel.jpfanapp.core.data.src.database.impl.DatabaseManagerImpl
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkManagerImpl
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager2
import com.lorverel.jpfanapp.core.data.src.prefs.SharedPreferencesService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * This module provides all main reference implementations
 */
@Module
open class RepositoryModule {

    @Provides
    @Singleton
    open fun provideDataManager(): DataManager {
        // A new JpFanApplication is created here with its constructor rather than taken from any
        // context.
        return JpFanApplication()
    }

    @Provides
    @Singleton
    open fun provideNetworkManager(): NetworkManager {
        return NetworkManagerImpl()
    }

    @Provides
    @Singleton
    open fun providePreferenceManager(): PreferenceManager2 {
        // ChangelogManager receives this SharedPreferencesService through its PreferenceManager2
        // injection.
        return SharedPreferencesService()
    }

    @Provides
    @Singleton
    open fun provideDatabaseManager(): DataSource {
        return DatabaseManagerImpl()
    }
}
