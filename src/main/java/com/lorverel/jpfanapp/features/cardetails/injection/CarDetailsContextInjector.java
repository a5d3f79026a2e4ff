package com.lorverel.jpfanapp.features.cardetails.injection;

import android.content.Context;

/**
 * Sets the context field directly; that field needs package-level access.
 */
public final class CarDetailsContextInjector
  implements a.a_2<StageItemViewmodel>
{
  public static void injectContext(StageItemViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }
}
