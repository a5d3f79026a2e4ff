/*
 * Dagger-style members injector for SplashscreenViewmodel: injectMembers hands the whole job to
 * the app component, while each static method writes one field for callers that supply the value
 * themselves.
 */
package com.lorverel.jpfanapp.features.splashscreen.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.analytics.Analytics;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;
import com.lorverel.jpfanapp.core.data.DataManager;
import com.lorverel.jpfanapp.core.data.src.prefs.PreferenceManager;
import dagger.MembersInjector;

public final class SplashScreenViewModelInjector
  implements MembersInjector<SplashscreenViewmodel>
{
  @Override
  public void injectMembers(SplashscreenViewmodel instance)
  {
    // Java reaches the Kotlin object AppComponentHolder through its INSTANCE field.
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectDataManager(SplashscreenViewmodel viewModel, DataManager dataManager)
  {
    // Plain field writes, so these fields can't be private.
    viewModel.dataManager = dataManager;
  }

  public static void injectContext(SplashscreenViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectAnalytics(SplashscreenViewmodel viewModel, Analytics analytics)
  {
    viewModel.connectivityInfoManager = analytics;
  }

  public static void injectPreferenceManager(SplashscreenViewmodel viewModel, PreferenceManager preferenceManager)
  {
    viewModel.preferenceManager = preferenceManager;
  }
}
