package com.lorverel.jpfanapp.features.seriesvideos.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.common.ImageUtils;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * No null checks; each call overwrites one field, so only the last value per field is kept.
 */
public final class DataPreferencesInjector
  implements a.a_2<SeriesVideoItemViewmodel>
{
  public static void injectContext(SeriesVideoItemViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(SeriesVideoItemViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  /**
   * Only imageUtils is assigned here, whatever the method name suggests.
   */
  public static void injectPreferences(SeriesVideoItemViewmodel viewModel, ImageUtils imageUtils)
  {
    viewModel.imageUtils = imageUtils;
  }
}
