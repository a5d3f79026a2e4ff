/*
 * Declares the swipe-to-refresh list binding's public SwipeRefreshLayout and its CarListViewmodel
 * and CarListAdapter variables. The abstract setters are implemented by RefreshListBinding to mark
 * bindings dirty.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorverel.jpfanapp.features.carlist.adapter.CarListAdapter;
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarListViewmodel;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * These fields stay null until the subclass setters run, and its binding pass reads them.
     */
    @Nullable
    protected CarListViewmodel mViewModel;
    @Nullable
    protected CarListAdapter mAdapter;

    public abstract void setViewModel(@Nullable CarListViewmodel viewModel);

    public abstract void setAdapter(@Nullable CarListAdapter Adapter);

    protected RefreshListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v4.widget.SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount
        );
        this.swipeRefresh = swipeRefresh;
    }

}
