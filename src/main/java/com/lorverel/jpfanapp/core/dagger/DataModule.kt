/*
 * Dagger module providing one DataHolder per component, created with its no-argument constructor.
 */
package com.lorverel.jpfanapp.core.dagger

import com.lorverel.jpfanapp.core.model.DataHolder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class DataModule {

    @Provides
    @Singleton
    open fun provideDataHolder() : DataHolder {
        return DataHolder()
    }
}
