/*
 * Provides members injection for LasiseListObservable: injectMembers delegates to the application
 * component from AppComponentHolder, and static setters assign a Context, DataHolder or
 * DataManager directly to the observable's fields.
 */
package com.lorverel.jpfanapp.features.lasise.base.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class BaseViewModelInjector
  implements MembersInjector<LasiseListObservable>
{
  @Override
  public void injectMembers(LasiseListObservable instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(LasiseListObservable observable, Context context)
  {
    observable.context = context;
  }

  public static void injectData(LasiseListObservable observable, DataHolder dataHolder)
  {
    observable.dataHolder = dataHolder;
  }

  /**
   * Overloads the DataHolder setter above by parameter type only; the compiler picks this one for
   * a DataManager argument.
   */
  public static void injectData(LasiseListObservable observable, DataManager dataManager)
  {
    observable.dataManager = dataManager;
  }
}
