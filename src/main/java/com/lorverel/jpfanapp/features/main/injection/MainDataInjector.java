package com.lorverel.jpfanapp.features.main.injection;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * Each setter replaces one field; neither checks for null.
 */
public final class MainDataInjector
  implements a.a_2<MainViewModel>
{
  public static void injectData(MainViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  public static void injectContext(MainViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }
}
