package io.uployal.barleyandhops;

/**
 * The app's data-binding variable ids (generated per app, so in no library). The values are the
 * ones the binding classes and their callers use as literals: 3 the view holder handling a row,
 * 4 a row's item, 8 a screen's view model, 9 a stub's visibility.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 3;

  public static final int item = 4;

  public static final int viewModel = 8;

  public static final int visibility = 9;
}
