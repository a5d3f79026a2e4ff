/*
 * Provides members injection for CarListAdapter: injectMembers delegates to the application
 * component from AppComponentHolder, and injectContext assigns a Context directly to the adapter's
 * field.
 */
package com.lorverel.jpfanapp.features.carlist.adapter;

import android.content.Context;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class ContextInjector
  implements MembersInjector<CarListAdapter>
{
  @Override
  public void injectMembers(CarListAdapter instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(CarListAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
