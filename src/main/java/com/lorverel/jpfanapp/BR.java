/*
 * Code that raises changes and the bindings that hear them match on these ids, so each id must
 * stay fixed.
 */
package com.lorverel.jpfanapp;

/**
 * Property ids for notifyPropertyChanged, as the bindings read them: _all (0) is any change of the
 * whole object; subline, title and value are the ids ListItemBinding2 re-reads one by one.
 */
public class BR {
    public static final int _all = 0;
    public static final int subline = 1;
    public static final int title = 4;
    public static final int value = 8;
}
