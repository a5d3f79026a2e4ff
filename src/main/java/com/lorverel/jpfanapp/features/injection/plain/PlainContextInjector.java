/*
 * Provides members injection for InfoPresenter: injectMembers delegates to the application
 * component from AppComponentHolder, and injectContext assigns a Context directly to the
 * presenter's field.
 */
package com.lorverel.jpfanapp.features.injection.plain;

import android.content.Context;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class PlainContextInjector
  implements MembersInjector<InfoPresenter>
{
  @Override
  public void injectMembers(InfoPresenter instance)
  {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(InfoPresenter presenter, Context context)
  {
    presenter.context = context;
  }
}
