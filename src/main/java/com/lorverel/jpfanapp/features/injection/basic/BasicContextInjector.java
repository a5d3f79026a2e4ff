package com.lorverel.jpfanapp.features.injection.basic;

import android.content.Context;

/**
 * Overwrites the adapter's context on every call, with no null check.
 */
public final class BasicContextInjector
  implements a.a_2<SeriesAdapter>
{
  public static void injectContext(SeriesAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
