/*
 * Declares a binding for a layout with three AppCompatTextViews and two ProgressBars, exposed as
 * final fields, and one bound variable, a SplashscreenViewmodel. SplashScreenBindingImpl passes
 * the views into the constructor and implements setViewModel. It then writes the version, hint and
 * error text, the error and spinner visibility, and the progress into these views.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashscreenViewmodel;

public abstract class SplashScreenBinding extends ViewDataBinding {
    public final AppCompatTextView versionText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final ProgressBar loadingSpinner;
    public final ProgressBar progressBar;

    /**
     * Set only through setViewModel and null until then.
     */
    protected SplashscreenViewmodel mViewModel;

    protected SplashScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView versionText, AppCompatTextView hintText, AppCompatTextView errorText
        , ProgressBar loadingSpinner, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.loadingSpinner = loadingSpinner;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(SplashscreenViewmodel viewModel);
}
