/*
 * Provides members injection for SeriesListViewmodel: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a Context or DataManager directly
 * to its fields.
 */
package com.lorverel.jpfanapp.features.series.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class DataInjector
  implements MembersInjector<SeriesListViewmodel>
{
  @Override
  public void injectMembers(SeriesListViewmodel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(SeriesListViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  /**
   * Direct assignment requires the dataManager field to remain accessible from this class.
   */
  public static void injectData(SeriesListViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
