/*
 * Dagger module that hands out platform-backed singletons, all built from one Context. It provides
 * the context itself, the default SharedPreferences, analytics, the default EventBus, and disk and
 * memory cache managers. With @Singleton, each provider runs at most once per component that
 * installs the module. The functions are open, so a subclass can override single providers.
 */
package com.lorverel.jpfanapp.core.dagger

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.lorverel.jpfanapp.core.data.src.cache.src.disk.DiskCacheManager
import com.lorverel.jpfanapp.core.data.src.cache.src.disk.impl.DiskCacheManagerImpl
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager
import com.lorverel.jpfanapp.core.data.src.cache.memory.impl.MemoryCacheManagerImpl
import com.lorverel.jpfanapp.core.system.Analytics
import com.lorverel.jpfanapp.core.system.impl.AnalyticsImpl
import dagger.Module
import dagger.Provides
import org.greenrobot.eventbus.EventBus
import javax.inject.Singleton

/**
 * This module provides all singletons which are related to android and not strong associated to app itself
 * @param context a context object needed to provide various services
 */
@Module
open class AndroidModule constructor(internal val context: Context) {

    @Provides
    @Singleton
    open fun provideContext(): Context {
        // AppComponentHolder passes the Application here, so this context outlives any activity.
        return context
    }

    @Provides
    @Singleton
    open fun provideSharedPreferences(): SharedPreferences {
        // This is the package's default preferences file, the same one PreferenceManager uses for
        // preference screens.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    open fun provideAnalytics(): Analytics {
        return AnalyticsImpl(context)
    }

    @Provides
    @Singleton
    open fun provideEventBus(): EventBus {
        // Code that calls EventBus.getDefault() directly shares this same bus.
        return EventBus.getDefault()
    }

    @Provides
    @Singleton
    open fun provideDiskCacheManager(): DiskCacheManager {
        return DiskCacheManagerImpl(context)
    }

    @Provides
    @Singleton
    open fun provideMemoryCacheManager(): MemoryCacheManager {
        return MemoryCacheManagerImpl()
    }

}
