/*
 * ViewModelProvider keeps this instance across configuration changes, so the one observable made
 * here outlives a recreated view, along with its viewContext.
 */
package com.lorverel.jpfanapp.features.lasise.listitem.viewmodel

import android.arch.lifecycle.ViewModel
import com.lorverel.jpfanapp.features.lasise.listitem.view.ViewContext

/**
 * Keeps a row's observable as long as the view model lives.
 */
class LasiseItemViewModel(val viewContext: ViewContext) : ViewModel() {

    val observable: LasiseItemObservable = LasiseItemObservable(viewContext)

}
