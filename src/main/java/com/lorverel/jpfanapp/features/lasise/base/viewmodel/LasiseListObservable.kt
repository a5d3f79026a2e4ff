package com.lorverel.jpfanapp.features.lasise.base.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.model.DataHolder
import javax.inject.Inject

class LasiseListObservable : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataHolder: DataHolder

    @Inject
    lateinit var dataManager: DataManager

    init {
        AppComponentHolder.get().inject(this)
    }
}
