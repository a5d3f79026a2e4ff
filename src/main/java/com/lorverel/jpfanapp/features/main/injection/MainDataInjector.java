/*
 * Provides members injection for MainViewModel: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a DataManager or Context directly
 * to its fields.
 */
package com.lorverel.jpfanapp.features.main.injection;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class MainDataInjector
  implements MembersInjector<MainViewModel>
{
  @Override
  public void injectMembers(MainViewModel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectData(MainViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  /**
   * Direct assignment requires the context field to remain accessible from this class.
   */
  public static void injectContext(MainViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }
}
