/*
 * Declares the views and the view-model variable of the donate screen's bound layout, and leaves
 * the binding logic to a subclass. The constructor passes the root and the observable-slot count
 * to ViewDataBinding, then keeps twelve views in the order given. Which layout slot supplies each
 * parameter is decided by the subclass. Callers set the model through setViewModel; the
 * implementation also marks the model dirty and schedules a rebind.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverel.jpfanapp.features.injection.contextsettings.DonateViewModel;

public abstract class DonateLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView donateSmallLabel;
  @NonNull
  public final TextView donateMediumLabel;
  @NonNull
  public final TextView donateHighLabel;
  @NonNull
  public final TextView donateSmallButton;
  @NonNull
  public final ImageView donateHighImage;
  @NonNull
  public final TextView donateHint;
  @NonNull
  public final TextView donateMediumButton;
  @NonNull
  public final ImageView donateMediumImage;
  @NonNull
  public final ScrollView donateScrollArea;
  @NonNull
  public final TextView donateHighButton;
  @NonNull
  public final ImageView donateSmallImage;
  @NonNull
  public final TextView infoJpFanAppLabel;
  // variables
  @Nullable
  protected DonateViewModel viewModel;

  /**
   * Each view must already be found in the inflated layout. The caller must pass all twelve
   * non-null to honour the NonNull fields, since nothing here checks them.
   */
  protected DonateLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView donateSmallLabel
    , TextView donateMediumLabel
    , TextView donateHighLabel
    , TextView donateSmallButton
    , ImageView donateHighImage
    , TextView donateHint
    , TextView donateMediumButton
    , ImageView donateMediumImage
    , ScrollView donateScrollArea
    , TextView donateHighButton
    , ImageView donateSmallImage
    , TextView infoJpFanAppLabel
  ) {
    super(bindingComponent, root, localFieldCount);
    this.donateSmallLabel = donateSmallLabel;
    this.donateMediumLabel = donateMediumLabel;
    this.donateHighLabel = donateHighLabel;
    this.donateSmallButton = donateSmallButton;
    this.donateHighImage = donateHighImage;
    this.donateHint = donateHint;
    this.donateMediumButton = donateMediumButton;
    this.donateMediumImage = donateMediumImage;
    this.donateScrollArea = donateScrollArea;
    this.donateHighButton = donateHighButton;
    this.donateSmallImage = donateSmallImage;
    this.infoJpFanAppLabel = infoJpFanAppLabel;
  }
  /**
   * Null is permitted. With a null model, the implementation in this package sets the three price
   * labels to null text and ignores clicks.
   */
  public abstract void setViewModel(@Nullable DonateViewModel viewModel);
}
