/*
 * Lets a ViewModelProvider build LasiseItemViewModel with the view context argument the default
 * factory can't supply.
 */
package com.lorverel.jpfanapp.features.lasise.listitem.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lorverel.jpfanapp.features.lasise.listitem.view.ViewContext

/**
 * Every model it creates shares this one viewContext.
 */
class LasiseItemViewModelFactory(private val viewContext: ViewContext) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so request only LasiseItemViewModel from
     * this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LasiseItemViewModel(viewContext) as T
}
