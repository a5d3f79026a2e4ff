/*
 * Fills the injectable fields of NetworkManagerImpl. injectMembers passes the instance to the
 * component from AppComponentHolder.INSTANCE.get() and throws NullPointerException if that is
 * null. The static helpers each assign one field (preferences, context, memory cache, disk cache)
 * directly and without null checks.
 */
package com.lorverel.jpfanapp.core.data.src.network.impl;

import android.content.Context;

import com.lorverel.jpfanapp.core.data.src.cache.manager.disk.DiskCacheManager;
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager;
import com.lorverel.jpfanapp.core.data.src.prefs.PreferenceManager;

import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

import dagger.MembersInjector;

public final class NetworkServiceMembersInjector implements MembersInjector<NetworkManagerImpl> {
  @Override
  public void injectMembers(NetworkManagerImpl instance) {
    // No assignment happens here; the component decides which fields are set and with what.
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectPreferences(NetworkManagerImpl instance, PreferenceManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectContext(NetworkManagerImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectMemoryCacheManager(NetworkManagerImpl instance,
      MemoryCacheManager memoryCacheManager) {
    instance.memoryCacheManager = memoryCacheManager;
  }

  public static void injectDiskCacheManager(NetworkManagerImpl instance,
      DiskCacheManager diskCacheManager) {
    instance.diskCacheManager = diskCacheManager;
  }
}
