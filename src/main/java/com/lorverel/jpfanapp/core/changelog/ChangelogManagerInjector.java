/*
 * Dagger members injector for ChangelogManager. injectMembers routes to the app graph, while the
 * static helper sets the preference field directly.
 */
package com.lorverel.jpfanapp.core.changelog;

import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager2;

import dagger.MembersInjector;

public final class ChangelogManagerInjector implements MembersInjector<ChangelogManager> {
  @Override
  public void injectMembers(ChangelogManager instance) {
    // Goes through the holder, so the graph must be initialised first.
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectPreferenceManager(ChangelogManager instance, PreferenceManager2 preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
