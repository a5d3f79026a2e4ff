/*
 * Fills SharedPreferencesService's preferences field: injectMembers hands the instance to the
 * component from AppComponentHolder.INSTANCE.get(), while injectPreferences assigns the field
 * directly and accepts null.
 */
package com.lorverel.jpfanapp.core.data.src.prefs;

import android.content.SharedPreferences;

import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

import dagger.MembersInjector;

public final class PreferencesMembersInjector implements MembersInjector<SharedPreferencesService> {
  @Override
  public void injectMembers(SharedPreferencesService instance) {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectPreferences(SharedPreferencesService instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
