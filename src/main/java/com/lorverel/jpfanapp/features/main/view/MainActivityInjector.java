package com.lorverel.jpfanapp.features.main.view;

import com.lorverel.settings.AppSettings;

/**
 * Overwrites the settings field on each call; null is stored as given.
 */
public final class MainActivityInjector
  implements a.a_2<MainActivity>
{
  public static void injectSettings(MainActivity activity, AppSettings settings)
  {
    activity.settings = settings;
  }
}
