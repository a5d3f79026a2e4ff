/*
 * Abstract data-binding holder for the main screen layout. It keeps final references to the app
 * bar, toolbar, toolbar title, bottom navigation, ad view and fragment container, and a slot for a
 * MainViewModel. A subclass passes in the views already cast from the inflated layout and
 * implements setViewModel.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorverel.jpfanapp.features.main.injection.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final AdView adView;
    public final FrameLayout fragmentContainer;
    public final AppBarLayout mainAppBar;
    public final BottomNavigationView mainBottomNavigation;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    protected MainViewModel mViewModel;
    /**
     * Views arrive already resolved. localFieldCount goes straight to ViewDataBinding as the
     * number of observable slots the subclass may register.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AdView adView
        , FrameLayout fragmentContainer
        , AppBarLayout mainAppBar
        , BottomNavigationView mainBottomNavigation
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.fragmentContainer = fragmentContainer;
        this.mainAppBar = mainAppBar;
        this.mainBottomNavigation = mainBottomNavigation;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    public abstract void setViewModel(MainViewModel viewModel);
}
