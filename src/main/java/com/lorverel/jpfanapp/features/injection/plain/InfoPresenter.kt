package com.lorverel.jpfanapp.features.injection.plain

import android.content.Context
import android.databinding.BaseObservable
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import javax.inject.Inject

class InfoPresenter : BaseObservable() {

    @Inject
    lateinit var context: Context

    init {
        AppComponentHolder.get().inject(this)
    }
}
