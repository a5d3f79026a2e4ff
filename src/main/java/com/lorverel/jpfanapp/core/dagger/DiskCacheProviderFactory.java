/*
 * Supplies DiskCacheManager by asking the module on every get, with no caching at this level.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.data.src.cache.manager.disk.DiskCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiskCacheProviderFactory implements Factory<DiskCacheManager> {
  private final AndroidModule androidModule;

  public DiskCacheProviderFactory(AndroidModule androidModule) {
    this.androidModule = androidModule;
  }

  @Override
  public DiskCacheManager get() {
    return provide();
  }

  public DiskCacheManager provide() {
    // Dagger's checkNotNull throws NullPointerException when provideDiskCacheManager returns null,
    // so no null disk cache reaches a consumer.
    return Preconditions.checkNotNull(androidModule.provideDiskCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiskCacheManager> create(AndroidModule androidModule) {
    return new DiskCacheProviderFactory(androidModule);
  }
}
