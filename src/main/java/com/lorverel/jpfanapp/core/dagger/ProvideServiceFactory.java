/*
 * Supplies AppSettings by calling OthersModule.provideInAppBillingManager(), rejecting null with a
 * NullPointerException. AppComponent memoizes the result, so DonateViewModel and MainActivity
 * share one instance.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory implements Factory<AppSettings> {
  private final OthersModule othersModule;

  public ProvideServiceFactory(OthersModule othersModule) {
    this.othersModule = othersModule;
  }

  @Override
  public AppSettings get() {
    return provide();
  }

  public AppSettings provide() {
    return Preconditions.checkNotNull(othersModule.provideInAppBillingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettings> create(OthersModule othersModule) {
    return new ProvideServiceFactory(othersModule);
  }
}
