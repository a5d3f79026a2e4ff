package com.lorverel.jpfanapp.features.seriesvideos.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * Independent field writes; repeated calls simply replace the earlier value.
 */
public final class DataOnlyInjector
  implements a.a_2<SeriesVideoListViewModel>
{
  public static void injectContext(SeriesVideoListViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(SeriesVideoListViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
