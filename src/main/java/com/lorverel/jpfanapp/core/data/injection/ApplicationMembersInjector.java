/*
 * Fills the injectable fields of JpFanApplication with Dagger's MembersInjector contract.
 * injectMembers does no assignment itself and passes the whole instance to the component from
 * AppComponentHolder.INSTANCE.get(); if that returns null, the call throws NullPointerException.
 * The static inject methods each write one field directly, so a single dependency can be set or
 * replaced on its own.
 */
package com.lorverel.jpfanapp.core.data.injection;

import android.content.Context;

import com.lorverel.jpfanapp.core.analytics.Analytics;
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager;
import com.lorverel.jpfanapp.core.data.src.database.DataSource;
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager;
import com.lorverel.jpfanapp.core.data.src.prefs.PreferenceManager;
import com.lorverel.module.pushmanager.PushManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class ApplicationMembersInjector implements MembersInjector<JpFanApplication> {
  @Override
  public void injectMembers(JpFanApplication instance) {
    // Delegates entirely to the component; none of the static helpers below are called from here.
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  /**
   * Each static helper overwrites its field unconditionally; passing null clears it rather than
   * being rejected.
   */
  public static void injectNetworkManager(JpFanApplication instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectPreferenceManager(JpFanApplication instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalytics(JpFanApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEventBus(JpFanApplication instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectContext(JpFanApplication instance, Context context) {
    instance.context = context;
  }

  public static void injectDataSource(JpFanApplication instance, DataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectMemoryCacheManager(JpFanApplication instance,
      MemoryCacheManager memoryCacheManager) {
    instance.memoryCacheManager = memoryCacheManager;
  }

  public static void injectPushManager(JpFanApplication instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
