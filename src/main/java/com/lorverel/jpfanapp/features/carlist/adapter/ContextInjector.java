package com.lorverel.jpfanapp.features.carlist.adapter;

import android.content.Context;

/**
 * Writes the adapter's context field directly, so that field needs package-level access.
 */
public final class ContextInjector
  implements a.a_2<BoardAdapter>
{
  public static void injectContext(BoardAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
