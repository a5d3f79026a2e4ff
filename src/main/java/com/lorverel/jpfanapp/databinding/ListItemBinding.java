/*
 * Declares the views of one bound list item (an image plus itemTitle, itemSubtitle and itemValue)
 * and the LasiseItemObservable it shows. The constructor passes the root and the observable-slot
 * count to ViewDataBinding and keeps the four views as given. setViewModel is abstract, so an
 * implementation decides how the model's values reach these views.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemObservable;

public abstract class ListItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageView itemImage;
  @NonNull
  public final TextView itemTitle;
  @NonNull
  public final TextView itemSubtitle;
  @NonNull
  public final TextView itemValue;
  // variables
  @Nullable
  protected LasiseItemObservable viewModel;

  protected ListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , AppCompatImageView itemImage
    , TextView itemTitle
    , TextView itemSubtitle
    , TextView itemValue
  ) {
    super(bindingComponent, root, localFieldCount);
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
    this.itemValue = itemValue;
  }
  /**
   * The annotation permits null.
   */
  public abstract void setViewModel(@Nullable LasiseItemObservable viewModel);
}
