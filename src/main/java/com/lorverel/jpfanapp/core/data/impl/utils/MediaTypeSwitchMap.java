/*
 * Holds three identical lookup tables that turn a MediaType ordinal into a small case number for
 * switch statements: Video maps to 1, CarModel to 2, and every other constant stays 0. Each array
 * is sized to values().length, so every ordinal is a valid index, and the static initializer fills
 * all three once when the class loads.
 */
package com.lorverel.jpfanapp.core.data.impl.utils;

import com.lorverel.jpfanapp.core.data.DataManager;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13})
public final class MediaTypeSwitchMap {
  public static final int[] $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType = new int[DataManager.Media.MediaType.values().length];
  public static final int[] $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$;
  public static final int[] $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$$;

  static {
    // Indexing by ordinal ties each slot to a constant, not to a position in code: if CarModel has
    // ordinal 3, slot 3 holds 2 and a lookup for CarModel yields case 2.
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType[DataManager.Media.MediaType.Video.ordinal()] = 1;
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType[DataManager.Media.MediaType.CarModel.ordinal()] = 2;
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$ = new int[DataManager.Media.MediaType.values().length];
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$[DataManager.Media.MediaType.Video.ordinal()] = 1;
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$[DataManager.Media.MediaType.CarModel.ordinal()] = 2;
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$$ = new int[DataManager.Media.MediaType.values().length];
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$$[DataManager.Media.MediaType.Video.ordinal()] = 1;
    $SwitchMap$com$lorverel$jpfanapp$core$data$DataManager$Media$MediaType$$[DataManager.Media.MediaType.CarModel.ordinal()] = 2;
  }
}
