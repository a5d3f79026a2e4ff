package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashscreenViewmodel;

/**
 * Holds the splash layout's views; the subclass writes the view model's values into them.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;
    public final AppCompatTextView versionView;
    public final ProgressBar progressView;
    public final ProgressBar spinner;

    protected SplashscreenViewmodel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass may register.
     */
    protected SplashScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, AppCompatTextView messageView, AppCompatTextView versionView
        , ProgressBar progressView, ProgressBar spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.versionView = versionView;
        this.progressView = progressView;
        this.spinner = spinner;
    }

    public abstract void setViewModel(SplashscreenViewmodel viewModel);
}
