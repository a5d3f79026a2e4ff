/*
 * Lets a ViewModelProvider build a LasiseListViewModel with the adapter and view context held
 * here, since that ViewModel takes constructor arguments.
 */
package com.lorverel.jpfanapp.features.lasise.base.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lorverel.jpfanapp.features.lasise.base.adapter.LasiseAdapter
import com.lorverel.jpfanapp.features.lasise.base.view.ViewContext

class LasiseListViewModelFactory(private val adapter: LasiseAdapter, private val viewContext: ViewContext) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and each call returns a new LasiseListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LasiseListViewModel(adapter, viewContext) as T
}
