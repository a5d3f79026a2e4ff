/*
 * Provides members injection for ImagesAdapter: injectMembers hands the instance to the
 * application component from AppComponentHolder, and injectContext writes a given Context straight
 * into the adapter's field.
 */
package com.lorverel.jpfanapp.features.cardetails.images.contextinjection;

import android.content.Context;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class CarImagesContextInjector
  implements MembersInjector<ImagesAdapter>
{
  @Override
  public void injectMembers(ImagesAdapter instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(ImagesAdapter adapter, Context context)
  {
    adapter.context = context;
  }
}
