/*
 * Declares the image-list screen's bound views, a progress bar and a RecyclerView, and two
 * variables, an ImageLoopViewModel and an ImagesAdapter, for a subclass to bind. The constructor
 * hands the root and the observable-slot count to ViewDataBinding and keeps both views. Callers
 * supply the two variables through the abstract setters, and either may be null.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.ImagesAdapter;
import com.lorverel.jpfanapp.features.cardetails.images.navinjection.ImageLoopViewModel;

public abstract class ImageListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView imageList;
  // variables
  @Nullable
  protected ImageLoopViewModel viewModel;
  @Nullable
  protected ImagesAdapter adapter;

  protected ImageListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ProgressBar progressBar
    , RecyclerView imageList
  ) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.imageList = imageList;
  }
  public abstract void setAdapter(@Nullable ImagesAdapter adapter);
  public abstract void setViewModel(@Nullable ImageLoopViewModel viewModel);
}
