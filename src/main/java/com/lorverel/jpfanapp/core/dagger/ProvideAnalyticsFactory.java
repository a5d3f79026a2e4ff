/*
 * Factory through which the graph obtains Analytics from the module; get and provide both call
 * provideAnalytics afresh.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AndroidModule androidModule;

  public ProvideAnalyticsFactory(AndroidModule androidModule) {
    this.androidModule = androidModule;
  }

  @Override
  public Analytics get() {
    return provide();
  }

  public Analytics provide() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(androidModule.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that wraps one module instance in a factory.
   */
  public static Factory<Analytics> create(AndroidModule androidModule) {
    return new ProvideAnalyticsFactory(androidModule);
  }
}
