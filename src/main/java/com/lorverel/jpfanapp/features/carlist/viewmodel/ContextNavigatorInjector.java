package com.lorverel.jpfanapp.features.carlist.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * Both injectData overloads differ only by parameter type, so a bare null argument will not
 * compile.
 */
public final class ContextNavigatorInjector
  implements a.a_2<CarListViewModel>
{
  /**
   * Replaces any earlier context; a null is stored unchanged.
   */
  public static void injectContext(CarListViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(CarListViewModel viewModel, DataHolder dataHolder)
  {
    viewModel.dataHolder = dataHolder;
  }

  public static void injectData(CarListViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
