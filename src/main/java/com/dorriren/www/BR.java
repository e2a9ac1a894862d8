/*
 * Fixed integer ids for binding properties, named by convertBrIdToString's table.
 */
package com.dorriren.www;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int view = 2;
}
