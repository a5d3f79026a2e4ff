/*
 * Fills BoardItemViewmodel's fields: injectMembers delegates to the component from
 * AppComponentHolder.INSTANCE.get(), while the static helpers assign directly.
 */
package com.lorverel.jpfanapp.features.board.viewmodel;

import android.content.Context;

import com.lorverel.jpfanapp.core.data.DataManager;
import com.lorverel.jpfanapp.common.ImageUtils;

import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class ListFragmentMembersInjector implements MembersInjector<BoardItemViewmodel> {
  @Override
  public void injectMembers(BoardItemViewmodel instance) {
    AppComponentHolder.INSTANCE.get().inject(instance);
  }

  public static void injectContext(BoardItemViewmodel instance, Context context) {
    instance.context = context;
  }

  public static void injectRepository(BoardItemViewmodel instance, DataManager repository) {
    // The parameter is named repository, but the value lands in the dataManager field.
    instance.dataManager = repository;
  }

  public static void injectImageUtils(BoardItemViewmodel instance, ImageUtils imageUtils) {
    // The field written here is imageUtilts, spelled exactly so; assignments under any other name
    // would not reach it.
    instance.imageUtilts = imageUtils;
  }
}
