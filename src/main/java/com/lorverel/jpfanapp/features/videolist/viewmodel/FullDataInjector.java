package com.lorverel.jpfanapp.features.videolist.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * Both setters overwrite one field each; the last call wins.
 */
public final class FullDataInjector
  implements a.a_2<VideoListViewModel>
{
  public static void injectContext(VideoListViewModel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(VideoListViewModel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }
}
