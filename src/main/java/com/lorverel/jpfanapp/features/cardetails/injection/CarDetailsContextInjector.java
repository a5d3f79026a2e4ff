/*
 * Provides members injection for StageItemViewmodel: injectMembers delegates to the application
 * component from AppComponentHolder, and injectContext assigns a Context directly to the view
 * model's field.
 */
package com.lorverel.jpfanapp.features.cardetails.injection;

import android.content.Context;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class CarDetailsContextInjector
  implements MembersInjector<StageItemViewmodel>
{
  @Override
  public void injectMembers(StageItemViewmodel instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(StageItemViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }
}
