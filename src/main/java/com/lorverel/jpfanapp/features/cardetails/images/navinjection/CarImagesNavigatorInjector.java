/*
 * Provides members injection for ImageLoopViewModel: injectMembers hands the instance to the
 * application component from AppComponentHolder, and static setters assign a DataManager, Context
 * or DataHolder directly to the view model's fields.
 */
package com.lorverel.jpfanapp.features.cardetails.images.navinjection;

import android.content.Context;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class CarImagesNavigatorInjector
  implements MembersInjector<ImageLoopViewModel>
{
  @Override
  public void injectMembers(ImageLoopViewModel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectData(ImageLoopViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  public static void injectContext(ImageLoopViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }

  /**
   * Shares the name injectData with the DataManager setter, so the argument's static type decides
   * which field is written, and each call replaces the earlier value.
   */
  public static void injectData(ImageLoopViewModel viewModel, DataHolder dataHolder)
  {
    viewModel.dataHolder = dataHolder;
  }
}
