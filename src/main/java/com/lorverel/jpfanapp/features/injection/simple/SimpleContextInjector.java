package com.lorverel.jpfanapp.features.injection.simple;

import android.content.Context;

/**
 * Overwrites the adapter's context each call; null is kept as given.
 */
public final class SimpleContextInjector
  implements a.a_2<VideoAdapter>
{
  public static void injectContext(VideoAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
