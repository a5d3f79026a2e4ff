/*
 * Provides members injection for SeriesAdapter: injectMembers delegates to the application
 * component from AppComponentHolder, and injectContext assigns a Context directly to the adapter's
 * field.
 */
package com.lorverel.jpfanapp.features.injection.basic;

import android.content.Context;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class BasicContextInjector
  implements MembersInjector<SeriesAdapter>
{
  @Override
  public void injectMembers(SeriesAdapter instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(SeriesAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
