package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverel.jpfanapp.features.injection.plain.InfoPresenter;

/**
 * Holds the info screen's views and an InfoPresenter stored as viewModel, which may be null.
 */
public abstract class InfoLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView titleLabel;
  @NonNull
  public final TextView subtitleLabel;
  @NonNull
  public final TextView priceLabel;
  @NonNull
  public final TextView valueLabel;
  @NonNull
  public final TextView headlineLabel;
  @NonNull
  public final TextView bodyLabel;
  @NonNull
  public final TextView footerLabel;
  @NonNull
  public final ScrollView infoScrollArea;
  @NonNull
  public final TextView privacyLabel;
  // variables
  @Nullable
  protected InfoPresenter viewModel;

  /**
   * Views are stored in the order given. The subclass decides which layout view lands in each
   * field, so a field name need not match its view id.
   */
  protected InfoLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView titleLabel
    , TextView subtitleLabel
    , TextView priceLabel
    , TextView valueLabel
    , TextView headlineLabel
    , TextView bodyLabel
    , TextView footerLabel
    , ScrollView infoScrollArea
    , TextView privacyLabel
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.priceLabel = priceLabel;
    this.valueLabel = valueLabel;
    this.headlineLabel = headlineLabel;
    this.bodyLabel = bodyLabel;
    this.footerLabel = footerLabel;
    this.infoScrollArea = infoScrollArea;
    this.privacyLabel = privacyLabel;
  }
  public abstract void setViewModel(@Nullable InfoPresenter viewModel);
}
