/*
 * Keeps a LasiseListObservable built from the given adapter and view context, so the observable
 * lives as long as this ViewModel.
 */
package com.lorverel.jpfanapp.features.lasise.base.viewmodel

import android.arch.lifecycle.ViewModel
import com.lorverel.jpfanapp.features.lasise.base.adapter.LasiseAdapter
import com.lorverel.jpfanapp.features.lasise.base.view.ViewContext

class LasiseListViewModel(val adapter: LasiseAdapter, val viewContext: ViewContext) : ViewModel() {

    val observable: LasiseListObservable = LasiseListObservable(adapter, viewContext)

}
