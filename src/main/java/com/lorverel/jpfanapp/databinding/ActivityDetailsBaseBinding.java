/*
 * Declares the detail screen binding's public view references and its two bindable variables, a
 * CarDetailsViewmodel and a CarDetailsPresenter. The setters are abstract, so a concrete subclass
 * decides how assigning a variable marks bindings dirty and schedules a rebind. That subclass's
 * constructor locates the views and passes them up here.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorverel.jpfanapp.features.cardetails.adapter.CarDetailsPresenter;
import com.lorverel.jpfanapp.features.cardetails.injection.CarDetailsViewmodel;

/**
 * Holds the detail screen views that have no binding expressions of their own, and the fields that
 * subclass setters fill.
 */
public abstract class ActivityDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final com.lorverel.jpfanapp.features.cardetails.images.view.ImageLoop videoImageWrapper;
    /**
     * Both variables are written by the subclass setters and read during its binding pass. They
     * stay null until set.
     */
    @Nullable
    protected CarDetailsViewmodel mViewModel;
    @Nullable
    protected CarDetailsPresenter mAdapter;

    public abstract void setViewModel(@Nullable CarDetailsViewmodel viewModel);

    public abstract void setAdapter(@Nullable CarDetailsPresenter Adapter);

    /**
     * localFieldCount sets how many observable slots the subclass can register.
     * ActivityDetailsBinding passes 2.
     */
    protected ActivityDetailsBaseBinding(DataBindingComponent bindingComponent, View root
                    , int localFieldCount
                    , com.google.android.gms.ads.AdView adView
                    , android.support.v7.widget.Toolbar toolbar
                    , android.widget.TextView toolbarTitle
                    , com.lorverel.jpfanapp.features.cardetails.images.view.ImageLoop videoImageWrapper
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.adView = adView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.videoImageWrapper = videoImageWrapper;
    }

}
