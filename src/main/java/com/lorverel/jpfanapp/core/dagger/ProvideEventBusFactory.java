/*
 * Supplies the greenrobot EventBus from the module to injected fields such as JpFanApplication's
 * eventBus.
 */
package com.lorverel.jpfanapp.core.dagger;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEventBusFactory implements Factory<EventBus> {
  private final AndroidModule androidModule;

  public ProvideEventBusFactory(AndroidModule androidModule) {
    this.androidModule = androidModule;
  }

  @Override
  public EventBus get() {
    return provide();
  }

  public EventBus provide() {
    // The module is asked on every call, and a null result throws NullPointerException here.
    return Preconditions.checkNotNull(androidModule.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AndroidModule androidModule) {
    return new ProvideEventBusFactory(androidModule);
  }
}
