/*
 * Numeric ids for the binding names _all, title and viewModel.
 */
package com.bravoza.photoeditor.removebg.eraser.project;

public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int viewModel = 2;

}
