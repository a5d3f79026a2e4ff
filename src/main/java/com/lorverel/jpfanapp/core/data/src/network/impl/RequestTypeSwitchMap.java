package com.lorverel.jpfanapp.core.data.src.network.impl;

import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13})
public final class RequestTypeSwitchMap {
  // Maps a RequestType ordinal to a switch case number: CAR_IMAGE gives 1, VIDEO_IMAGE gives 2,
  // all other constants 0. The array is sized to values().length and filled once at class load.
  public static final int[] $SwitchMap$com$lorverel$jpfanapp$core$data$src$network$models$GlideRequestHolder$RequestType = new int[GlideRequestHolder.RequestType.values().length];

  static {
    $SwitchMap$com$lorverel$jpfanapp$core$data$src$network$models$GlideRequestHolder$RequestType[GlideRequestHolder.RequestType.CAR_IMAGE.ordinal()] = 1;
    $SwitchMap$com$lorverel$jpfanapp$core$data$src$network$models$GlideRequestHolder$RequestType[GlideRequestHolder.RequestType.VIDEO_IMAGE.ordinal()] = 2;
  }
}
