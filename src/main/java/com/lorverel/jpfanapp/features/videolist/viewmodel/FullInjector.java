package com.lorverel.jpfanapp.features.videolist.viewmodel;

import android.content.Context;
import com.lorverel.jpfanapp.common.ImageUtils;
import com.lorverel.jpfanapp.core.data.DataManager;

/**
 * Each setter writes a single field with no null check, so order does not matter.
 */
public final class FullInjector
  implements a.a_2<VideoItemViewmodel>
{
  public static void injectContext(VideoItemViewmodel viewModel, Context context)
  {
    viewModel.context = context;
  }

  public static void injectData(VideoItemViewmodel viewModel, DataManager dataManager)
  {
    viewModel.dataManager = dataManager;
  }

  /**
   * Despite the name, this assigns imageUtils only.
   */
  public static void injectPreferences(VideoItemViewmodel viewModel, ImageUtils imageUtils)
  {
    viewModel.imageUtils = imageUtils;
  }
}
