/*
 * Fills BoardListViewmodel's context, dataHolder and dataManager fields. injectMembers passes the
 * instance to the component from AppComponentHolder.INSTANCE.get(), throwing NullPointerException
 * if that is null; the static helpers each assign one field directly, with no null check.
 */
package com.lorverel.jpfanapp.features.board.viewmodel;

import android.content.Context;

import com.lorverel.jpfanapp.core.data.DataManager;
import com.lorverel.jpfanapp.core.holder.DataHolder;

import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class DetailFragmentMembersInjector implements MembersInjector<BoardListViewmodel> {
  @Override
  public void injectMembers(BoardListViewmodel instance) {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(BoardListViewmodel instance, Context context) {
    instance.context = context;
  }

  public static void injectDataHolder(BoardListViewmodel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectDataManager(BoardListViewmodel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
