/*
 * Provides members injection for CarDetailsViewmodel: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a DataManager, Context or
 * DataHolder directly to its fields.
 */
package com.lorverel.jpfanapp.features.cardetails.injection;

import android.content.Context;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class CarDetailsDataInjector
  implements MembersInjector<CarDetailsViewmodel>
{
  @Override
  public void injectMembers(CarDetailsViewmodel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectData(CarDetailsViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  public static void injectContext(CarDetailsViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  /**
   * Overloads the DataManager setter by parameter type only, so a caller must pass a
   * DataHolder-typed value to reach this field.
   */
  public static void injectData(CarDetailsViewmodel viewModel, DataHolder dataHolder)
  {
    viewModel.dataHolder = dataHolder;
  }
}
