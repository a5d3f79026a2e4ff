/*
 * Declares a list screen's bound RecyclerView and two variables, a LasiseListObservable model and
 * a LasiseAdapter, for a subclass to bind. The constructor forwards the root and the
 * observable-slot count to ViewDataBinding and keeps the list view. Both setters are abstract and
 * accept null.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorverel.jpfanapp.features.lasise.base.adapter.LasiseAdapter;
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.LasiseListObservable;

public abstract class ListBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerList;
  // variables
  @Nullable
  protected LasiseListObservable viewModel;
  @Nullable
  protected LasiseAdapter adapter;

  protected ListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerList
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerList = recyclerList;
  }
  /**
   * In ListBaseBindingImpl, setting the model also registers it for change notifications, while
   * setAdapter only stores the adapter and rebinds.
   */
  public abstract void setViewModel(@Nullable LasiseListObservable viewModel);
  public abstract void setAdapter(@Nullable LasiseAdapter adapter);
}
