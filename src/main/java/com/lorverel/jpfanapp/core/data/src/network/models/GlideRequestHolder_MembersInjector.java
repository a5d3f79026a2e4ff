/*
 * Injects Context, MemoryCacheManager and DiskCacheManager into a GlideRequestHolder. It keeps one
 * Provider per dependency; each injectMembers call asks every provider for a fresh value and
 * writes it through the matching static helper. Whether holders share the same instances therefore
 * depends entirely on the providers passed to create or the constructor.
 */
package com.lorverel.jpfanapp.core.data.src.network.models;

import android.content.Context;

import com.lorverel.jpfanapp.core.data.src.cache.manager.disk.DiskCacheManager;
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlideRequestHolder_MembersInjector implements MembersInjector<GlideRequestHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<MemoryCacheManager> memoryCacheManagerProvider;

  private final Provider<DiskCacheManager> diskCacheManagerProvider;

  public GlideRequestHolder_MembersInjector(Provider<Context> contextProvider,
      Provider<MemoryCacheManager> memoryCacheManagerProvider,
      Provider<DiskCacheManager> diskCacheManagerProvider) {
    this.contextProvider = contextProvider;
    this.memoryCacheManagerProvider = memoryCacheManagerProvider;
    this.diskCacheManagerProvider = diskCacheManagerProvider;
  }

  public static MembersInjector<GlideRequestHolder> create(Provider<Context> contextProvider,
      Provider<MemoryCacheManager> memoryCacheManagerProvider,
      Provider<DiskCacheManager> diskCacheManagerProvider) {
    return new GlideRequestHolder_MembersInjector(contextProvider, memoryCacheManagerProvider, diskCacheManagerProvider);
  }

  @Override
  public void injectMembers(GlideRequestHolder instance) {
    // Fields are set in order context, memory cache, disk cache; if a provider throws, earlier
    // fields stay assigned and later ones keep their previous values.
    injectContext(instance, contextProvider.get());
    injectMemoryCacheManager(instance, memoryCacheManagerProvider.get());
    injectDiskCacheManager(instance, diskCacheManagerProvider.get());
  }

  /**
   * The static helpers assign with no null check and can be called without a provider, for example
   * to set one field alone.
   */
  public static void injectContext(GlideRequestHolder instance, Context context) {
    instance.context = context;
  }

  public static void injectMemoryCacheManager(GlideRequestHolder instance,
      MemoryCacheManager memoryCacheManager) {
    instance.memoryCacheManager = memoryCacheManager;
  }

  public static void injectDiskCacheManager(GlideRequestHolder instance,
      DiskCacheManager diskCacheManager) {
    instance.diskCacheManager = diskCacheManager;
  }
}
