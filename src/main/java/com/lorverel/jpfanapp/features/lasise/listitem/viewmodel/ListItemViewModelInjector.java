/*
 * Provides members injection for LasiseItemObservable: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a Context, DataManager, ImageUtils
 * or DataHolder directly to the observable's fields.
 */
package com.lorverel.jpfanapp.features.lasise.listitem.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.common.ImageUtils;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class ListItemViewModelInjector
  implements MembersInjector<LasiseItemObservable>
{
  @Override
  public void injectMembers(LasiseItemObservable instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(LasiseItemObservable observable, Context context)
  {
    observable.context = context;
  }

  public static void injectData(LasiseItemObservable observable, DataManager dataManager)
  {
    observable.dataManager = dataManager;
  }

  /**
   * Replaces whatever the imageUtils field held before, null included, since no check precedes the
   * assignment.
   */
  public static void injectImageUtils(LasiseItemObservable observable, ImageUtils imageUtils)
  {
    observable.imageUtils = imageUtils;
  }

  /**
   * Shares the name injectData with the DataManager setter; the argument's static type chooses
   * which field receives the value.
   */
  public static void injectData(LasiseItemObservable observable, DataHolder dataHolder)
  {
    observable.dataHolder = dataHolder;
  }
}
