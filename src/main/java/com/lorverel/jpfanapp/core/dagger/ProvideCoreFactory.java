/*
 * Supplies the DataHolder returned by DataModule.provideDataHolder(), rejecting null with a
 * NullPointerException. Under AppComponent's DoubleCheck wrapper it runs once, against the
 * DataModule that build() creates.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.holder.DataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCoreFactory implements Factory<DataHolder> {
  private final DataModule dataModule;

  public ProvideCoreFactory(DataModule dataModule) {
    this.dataModule = dataModule;
  }

  @Override
  public DataHolder get() {
    return provide();
  }

  public DataHolder provide() {
    return Preconditions.checkNotNull(dataModule.provideDataHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataHolder> create(DataModule dataModule) {
    return new ProvideCoreFactory(dataModule);
  }
}
