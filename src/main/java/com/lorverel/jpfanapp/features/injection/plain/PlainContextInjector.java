package com.lorverel.jpfanapp.features.injection.plain;

import android.content.Context;

/**
 * Writes the presenter's context field directly; it needs package-level access.
 */
public final class PlainContextInjector
  implements a.a_2<InfoPresenter>
{
  public static void injectContext(InfoPresenter presenter, Context context)
  {
    presenter.context = context;
  }
}
