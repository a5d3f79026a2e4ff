/*
 * Provides members injection for SeriesVideoAdapter: injectMembers delegates to the application
 * component from AppComponentHolder, and injectContext assigns a Context directly to the adapter's
 * field.
 */
package com.lorverel.jpfanapp.features.seriesvideos.adapter;

import android.content.Context;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class MinimalContextInjector
  implements MembersInjector<SeriesVideoAdapter>
{
  @Override
  public void injectMembers(SeriesVideoAdapter instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(SeriesVideoAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
