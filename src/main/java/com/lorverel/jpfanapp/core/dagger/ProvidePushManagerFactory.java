/*
 * Supplies the PushManager returned by OthersModule.providePushManager(), rejecting null with a
 * NullPointerException. AppComponent reads it only when injecting JpFanApplication, and
 * DoubleCheck keeps the first result.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.module.pushmanager.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePushManagerFactory implements Factory<PushManager> {
  private final OthersModule othersModule;

  public ProvidePushManagerFactory(OthersModule othersModule) {
    this.othersModule = othersModule;
  }

  @Override
  public PushManager get() {
    return provide();
  }

  public PushManager provide() {
    return Preconditions.checkNotNull(othersModule.providePushManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushManager> create(OthersModule othersModule) {
    return new ProvidePushManagerFactory(othersModule);
  }
}
