/*
 * Declares the info screen's bound layout: nine views, eight labels and a scroll area, and an
 * InfoPresenter stored as the viewModel variable. The constructor hands the root and the
 * observable-slot count to ViewDataBinding and keeps each view. Which layout slot fills each
 * parameter is fixed by the subclass. setViewModel is abstract, so an implementation can register
 * the presenter for change notifications and schedule a rebind.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverel.jpfanapp.features.injection.plain.InfoPresenter;

public abstract class InfoLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView disclaimerHeadlineLabel;
  @NonNull
  public final TextView disclaimerTextLabel;
  @NonNull
  public final TextView donateLabel;
  @NonNull
  public final TextView priceLabel;
  @NonNull
  public final TextView privacyPolicyHeadlineLabel;
  @NonNull
  public final TextView privacyPolicyTextLabel;
  @NonNull
  public final TextView feedbackLabel;
  @NonNull
  public final ScrollView infoScrollArea;
  @NonNull
  public final TextView pushNotificationLabel;
  // variables
  @Nullable
  protected InfoPresenter viewModel;

  /**
   * Views are stored in the order given.
   */
  protected InfoLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView disclaimerHeadlineLabel
    , TextView disclaimerTextLabel
    , TextView donateLabel
    , TextView priceLabel
    , TextView privacyPolicyHeadlineLabel
    , TextView privacyPolicyTextLabel
    , TextView feedbackLabel
    , ScrollView infoScrollArea
    , TextView pushNotificationLabel
  ) {
    // localFieldCount is the number of observable slots the subclass registers. The info
    // implementation passes 1.
    super(bindingComponent, root, localFieldCount);
    this.disclaimerHeadlineLabel = disclaimerHeadlineLabel;
    this.disclaimerTextLabel = disclaimerTextLabel;
    this.donateLabel = donateLabel;
    this.priceLabel = priceLabel;
    this.privacyPolicyHeadlineLabel = privacyPolicyHeadlineLabel;
    this.privacyPolicyTextLabel = privacyPolicyTextLabel;
    this.feedbackLabel = feedbackLabel;
    this.infoScrollArea = infoScrollArea;
    this.pushNotificationLabel = pushNotificationLabel;
  }
  /**
   * Null is permitted. The implementation then sets the price and privacy-policy labels with null
   * text and ignores clicks.
   */
  public abstract void setViewModel(@Nullable InfoPresenter viewModel);
}
