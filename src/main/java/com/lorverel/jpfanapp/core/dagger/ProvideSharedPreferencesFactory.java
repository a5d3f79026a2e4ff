/*
 * Hands the module's SharedPreferences to the graph, delegating get to provide so both paths apply
 * the same null check.
 */
package com.lorverel.jpfanapp.core.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule androidModule;

  public ProvideSharedPreferencesFactory(AndroidModule androidModule) {
    this.androidModule = androidModule;
  }

  @Override
  public SharedPreferences get() {
    return provide();
  }

  public SharedPreferences provide() {
    // checkNotNull turns a null from provideSharedPreferences into a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(androidModule.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AndroidModule androidModule) {
    return new ProvideSharedPreferencesFactory(androidModule);
  }
}
