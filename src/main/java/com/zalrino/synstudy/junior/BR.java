/*
 * Binding-variable id table holding only the _all entry, set to 0.
 */
package com.zalrino.synstudy.junior;

public class BR {
  public static final int _all = 0;
}
