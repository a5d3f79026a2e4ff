/*
 * Supplies the ImageUtils returned by OthersModule.provideImageUtils(), calling the module on
 * every get() and throwing NullPointerException if it returns null. AppComponent wraps this
 * factory in DoubleCheck, so the module is asked only once per component.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.common.ImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppFactory implements Factory<ImageUtils> {
  private final OthersModule othersModule;

  public ProvideAppFactory(OthersModule othersModule) {
    this.othersModule = othersModule;
  }

  @Override
  public ImageUtils get() {
    return provide();
  }

  public ImageUtils provide() {
    return Preconditions.checkNotNull(othersModule.provideImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUtils> create(OthersModule othersModule) {
    return new ProvideAppFactory(othersModule);
  }
}
