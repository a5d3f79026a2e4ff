/*
 * Provides members injection for SeriesVideoItemViewmodel: injectMembers delegates to the
 * application component from AppComponentHolder, and static setters assign a Context, DataManager
 * or ImageUtils directly to its fields.
 */
package com.lorverel.jpfanapp.features.seriesvideos.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.common.ImageUtils;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class DataPreferencesInjector
  implements MembersInjector<SeriesVideoItemViewmodel>
{
  @Override
  public void injectMembers(SeriesVideoItemViewmodel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(SeriesVideoItemViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(SeriesVideoItemViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  /**
   * Writes the view model's field named imageUtilts, so any rename of that field must be matched
   * in this assignment.
   */
  public static void injectImageUtils(SeriesVideoItemViewmodel viewModel, ImageUtils imageUtils)
  {
    viewModel.imageUtilts = imageUtils;
  }
}
