package com.lorverel.jpfanapp.features.injection.basic

import android.content.Context
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.model.Serie
import javax.inject.Inject

class SeriesAdapter {

    @Inject
    lateinit var context: Context

    var items: List<Serie> = emptyList()

    init {
        AppComponentHolder.get().inject(this)
    }
}
