/*
 * Provides members injection for CarListViewmodel: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a Context, DataHolder or
 * DataManager directly to its fields.
 */
package com.lorverel.jpfanapp.features.carlist.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class ContextNavigatorInjector
  implements MembersInjector<CarListViewmodel>
{
  @Override
  public void injectMembers(CarListViewmodel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(CarListViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(CarListViewmodel viewModel, DataHolder dataHolder)
  {
    viewModel.dataHolder = dataHolder;
  }

  /**
   * Overloads the DataHolder setter above by parameter type only; the compiler picks this one for
   * a DataManager argument.
   */
  public static void injectData(CarListViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
