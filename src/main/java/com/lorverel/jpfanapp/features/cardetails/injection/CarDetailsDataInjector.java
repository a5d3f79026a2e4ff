package com.lorverel.jpfanapp.features.cardetails.injection;

import android.content.Context;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * Each call replaces the previous value of one field; nothing is validated or combined.
 */
public final class CarDetailsDataInjector
  implements a.a_2<CarDetailsViewmodel>
{
  public static void injectData(CarDetailsViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  public static void injectContext(CarDetailsViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  /**
   * Overload of injectData chosen by parameter type; a plain null argument is ambiguous.
   */
  public static void injectData(CarDetailsViewmodel viewModel, DataHolder dataHolder)
  {
    viewModel.dataHolder = dataHolder;
  }
}
