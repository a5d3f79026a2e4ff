/*
 * Provides members injection for MainActivity: injectMembers delegates to the application
 * component from AppComponentHolder, and injectSettings assigns an AppSettings directly to the
 * activity's settings field.
 */
package com.lorverel.jpfanapp.features.main.view;

import com.lorverel.settings.AppSettings;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class MainActivityInjector
  implements MembersInjector<MainActivity>
{
  @Override
  public void injectMembers(MainActivity instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectSettings(MainActivity activity, AppSettings settings)
  {
    activity.settings = settings;
  }
}
