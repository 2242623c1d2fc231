/*
 * Holds the single binding id constant _all, set to zero.
 */
package com.zalrino.synstudy.junior.platform;

public class BR {
  public static final int _all = 0;
}
