package com.lorverel.jpfanapp.features.lasise.listitem.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.model.DataHolder
import javax.inject.Inject

class LasiseItemObservable : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var dataHolder: DataHolder

    init {
        AppComponentHolder.get().inject(this)
    }
}
