/*
 * Dagger factory that hands out the module's MemoryCacheManager on each get; create builds one
 * factory around one module.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheProviderFactory implements Factory<MemoryCacheManager> {
  private final AndroidModule androidModule;

  public CacheProviderFactory(AndroidModule androidModule) {
    this.androidModule = androidModule;
  }

  @Override
  public MemoryCacheManager get() {
    return provide();
  }

  public MemoryCacheManager provide() {
    // If provideMemoryCacheManager returns null, this throws NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(androidModule.provideMemoryCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemoryCacheManager> create(AndroidModule androidModule) {
    return new CacheProviderFactory(androidModule);
  }
}
