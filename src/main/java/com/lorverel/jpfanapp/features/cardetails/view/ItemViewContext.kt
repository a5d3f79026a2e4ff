/*
 * Declares one callback that hands a list of views to its implementer.
 */
package com.lorverel.jpfanapp.features.cardetails.view

import android.view.View

interface ItemViewContext {
    fun insertTimings(views: List<View>)
}
