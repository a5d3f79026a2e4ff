/*
 * Provides members injection for SeriesItemViewmodel: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a Context, DataManager or
 * ImageUtils directly to its fields.
 */
package com.lorverel.jpfanapp.features.series.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.common.ImageUtils;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class PreferencesInjector
  implements MembersInjector<SeriesItemViewmodel>
{
  @Override
  public void injectMembers(SeriesItemViewmodel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(SeriesItemViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(SeriesItemViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  /**
   * Writes the view model's field named imageUtilts, so any rename of that field must be matched
   * here.
   */
  public static void injectImageUtils(SeriesItemViewmodel viewModel, ImageUtils imageUtils)
  {
    viewModel.imageUtilts = imageUtils;
  }
}
