/*
 * Holds integer ids for data binding variables, from 0 for _all up to 8; DataBinderMapperImpl maps
 * the same ids back to these names.
 */
package com.selvivio.armyknife;

public class BR {
  public static final int _all = 0;

  public static final int addEditBikeViewModel = 1;

  public static final int componentViewModel = 2;

  public static final int enhancedModeViewModel = 3;

  public static final int fwPublicViewModel = 4;

  public static final int fwUpdatingViewModel = 5;

  public static final int langaugeSelectViewModel = 6;

  public static final int microAdjustViewModel = 7;

  public static final int multishiftViewModel = 8;
}
