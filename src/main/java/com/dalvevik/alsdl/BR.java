/*
 * Holds data binding resource ids; the only one is _all, valued 0.
 */
package com.dalvevik.alsdl;

@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;
}
