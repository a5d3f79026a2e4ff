package com.lorverel.jpfanapp.features.cardetails.images.contextinjection;

import android.content.Context;

/**
 * Replaces the adapter's context each time it is called; null passes straight through.
 */
public final class CarImagesContextInjector
  implements a.a_2<ImagesAdapter>
{
  public static void injectContext(ImagesAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
