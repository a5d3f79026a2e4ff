package com.lorverel.jpfanapp.core.data.src.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class PreferencesMembersInjector implements MembersInjector<SharedPreferencesService> {
  /**
   * Assigns the field directly, and a null preferences argument is stored unchanged.
   */
  public static void injectPreferences(SharedPreferencesService instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
