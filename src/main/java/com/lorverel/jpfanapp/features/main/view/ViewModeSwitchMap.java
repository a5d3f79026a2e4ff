/*
 * Builds a lookup table from NavigationContext.Identifier ordinals to the fixed integers 1 through
 * 9, filled once by the static initializer when the class loads.
 */
package com.lorverel.jpfanapp.features.main.view;

public final class ViewModeSwitchMap
{
  // Switch case index for each view mode, indexed by its ordinal
  public static final int[] VIEW_MODE_IDS = new int[NavigationContext.Identifier.values().length];

  /**
   * The array length follows the enum's size, so an Identifier constant not assigned here keeps
   * the default 0; for example SERIES yields 8 wherever its ordinal falls.
   */
  static
  {
    VIEW_MODE_IDS[NavigationContext.Identifier.CARS.ordinal()] = 1;
    VIEW_MODE_IDS[NavigationContext.Identifier.BOARD.ordinal()] = 2;
    VIEW_MODE_IDS[NavigationContext.Identifier.VIDEOS.ordinal()] = 3;
    VIEW_MODE_IDS[NavigationContext.Identifier.LASISE.ordinal()] = 4;
    VIEW_MODE_IDS[NavigationContext.Identifier.INFO.ordinal()] = 5;
    VIEW_MODE_IDS[NavigationContext.Identifier.DONATE.ordinal()] = 6;
    VIEW_MODE_IDS[NavigationContext.Identifier.SETTINGS.ordinal()] = 7;
    VIEW_MODE_IDS[NavigationContext.Identifier.SERIES.ordinal()] = 8;
    VIEW_MODE_IDS[NavigationContext.Identifier.SERIES_DETAILS.ordinal()] = 9;
  }
}
