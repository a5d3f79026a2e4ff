/*
 * Provides members injection for DonateViewModel: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a Context, AppSettings or
 * DataManager directly to its fields.
 */
package com.lorverel.jpfanapp.features.injection.contextsettings;

import android.content.Context;
import com.lorverel.settings.AppSettings;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class ContextSettingsInjector
  implements MembersInjector<DonateViewModel>
{
  @Override
  public void injectMembers(DonateViewModel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(DonateViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(DonateViewModel viewModel, AppSettings settings)
  {
    viewModel.settings = settings;
  }

  /**
   * Shares the name injectData with the AppSettings setter; the argument's static type selects
   * which of the two fields is written.
   */
  public static void injectData(DonateViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
