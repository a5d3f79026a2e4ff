/*
 * Abstract binding for a fragment with one RecyclerView of series. It keeps a SeriesListViewmodel
 * and a SeriesAdapter for the subclass to use when binding, and declares setters for both.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorverel.jpfanapp.features.injection.basic.SeriesAdapter;
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesListViewmodel;

public abstract class RecyclerFragmentBinding extends ViewDataBinding {
    protected SeriesListViewmodel mSectionViewModel;
    protected SeriesAdapter mSectionHandler;
    protected RecyclerFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSectionHandler(SeriesAdapter sectionHandler);
    public abstract void setSectionViewModel(SeriesListViewmodel sectionViewModel);
}
