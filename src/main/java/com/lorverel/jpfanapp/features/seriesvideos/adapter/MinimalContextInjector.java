package com.lorverel.jpfanapp.features.seriesvideos.adapter;

import android.content.Context;

/**
 * Sets the context field directly, so it needs package-level access.
 */
public final class MinimalContextInjector
  implements a.a_2<SeriesVideoAdapter>
{
  public static void injectContext(SeriesVideoAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
