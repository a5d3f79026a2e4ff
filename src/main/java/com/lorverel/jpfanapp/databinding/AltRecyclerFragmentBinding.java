/*
 * Abstract binding for a fragment with a single RecyclerView of series videos. It stores a
 * SeriesVideoListViewmodel and a SeriesVideoAdapter for the subclass to read when binding, and
 * declares setters for both.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoAdapter;
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoListViewmodel;

public abstract class AltRecyclerFragmentBinding extends ViewDataBinding {
    protected SeriesVideoListViewmodel mResultsViewModel;
    protected SeriesVideoAdapter mResultsHandler;
    protected AltRecyclerFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setResultsHandler(SeriesVideoAdapter resultsHandler);
    public abstract void setResultsViewModel(SeriesVideoListViewmodel resultsViewModel);
}
