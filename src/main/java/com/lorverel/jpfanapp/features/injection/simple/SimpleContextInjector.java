/*
 * Provides members injection for VideoAdapter: injectMembers delegates to the application
 * component from AppComponentHolder, and injectContext assigns a Context directly to the adapter's
 * field.
 */
package com.lorverel.jpfanapp.features.injection.simple;

import android.content.Context;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class SimpleContextInjector
  implements MembersInjector<VideoAdapter>
{
  @Override
  public void injectMembers(VideoAdapter instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(VideoAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
