/*
 * Gives the graph the module's Context, which JpFanApplication and others receive as an injected
 * field.
 */
package com.lorverel.jpfanapp.core.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  private final AndroidModule androidModule;

  public ProvideContextFactory(AndroidModule androidModule) {
    this.androidModule = androidModule;
  }

  @Override
  public Context get() {
    return provide();
  }

  public Context provide() {
    // Fails fast with NullPointerException if provideContext yields null.
    return Preconditions.checkNotNull(androidModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * One factory wraps one module.
   */
  public static Factory<Context> create(AndroidModule androidModule) {
    return new ProvideContextFactory(androidModule);
  }
}
