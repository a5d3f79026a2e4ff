/*
 * Provides members injection for SettingsViewModel: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a Context or DataManager directly
 * to its fields.
 */
package com.lorverel.jpfanapp.features.injection.datacontext;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class DataContextInjector
  implements MembersInjector<SettingsViewModel>
{
  @Override
  public void injectMembers(SettingsViewModel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  /**
   * Direct assignment means the context field must stay accessible from this class; making it
   * private would stop this injector compiling.
   */
  public static void injectContext(SettingsViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(SettingsViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
