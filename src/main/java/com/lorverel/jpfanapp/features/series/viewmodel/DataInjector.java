package com.lorverel.jpfanapp.features.series.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * Each setter replaces one field; calling them in any order gives the same state.
 */
public final class DataInjector
  implements a.a_2<SeriesListViewmodel>
{
  public static void injectContext(SeriesListViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(SeriesListViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
