package com.lorverel.jpfanapp.features.board.adapter;

import com.lorverel.jpfanapp.features.board.model.ListItemType;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13})
public final class ListItemTypeSwitchMap {
  // Maps a ListItemType ordinal to a switch case: PS_ITEM gives 1, NM_ITEM gives 2, others stay 0;
  // filled once at class load.
  public static final int[] $SwitchMap$com$lorverel$jpfanapp$features$board$model$ListItemType = new int[ListItemType.values().length];

  static {
    $SwitchMap$com$lorverel$jpfanapp$features$board$model$ListItemType[ListItemType.PS_ITEM.ordinal()] = 1;
    $SwitchMap$com$lorverel$jpfanapp$features$board$model$ListItemType[ListItemType.NM_ITEM.ordinal()] = 2;
  }
}
