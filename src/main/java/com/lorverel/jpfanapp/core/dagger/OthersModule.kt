/*
 * Dagger module for push, billing settings and image helpers, built from the Context that
 * AppComponentHolder.init passes in. Every provider is scoped @Singleton, so each object is made
 * once per component.
 */
package com.lorverel.jpfanapp.core.dagger

import android.content.Context
import com.lorverel.inappbillingmanager.AppSettings
import com.lorverel.inappbillingmanager.impl.AppSettingsImpl
import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.module.pushmanager.PushManager
import com.lorverel.module.pushmanager.impl.PushManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class OthersModule(val context: Context) {

    @Provides
    @Singleton
    open fun providePushManager(): PushManager {
        // Returns PushManagerImpl as a value rather than constructing a new instance.
        return PushManagerImpl
    }

    @Provides
    @Singleton
    open fun provideInAppBillingManager(): AppSettings {
        return AppSettingsImpl(context)
    }


    @Provides
    @Singleton
    open fun provideImageUtils(): ImageUtils {
        return ImageUtils()
    }

}
