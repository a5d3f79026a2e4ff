/*
 * Receives the serie of the tapped row from SeriesAdapter.
 */
package com.lorverel.jpfanapp.features.injection.basic

import com.lorverel.jpfanapp.core.data.model.Serie

interface SeriesViewClickListener {
    fun itemClicked(serie: Serie)
}
