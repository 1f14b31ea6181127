package com.prirezo.app;

/** Ids of the binding variables that code outside the bindings sets through setVariable. */
public class BR {
    public static final int _all = 0;
    public static final int appFeature = 6;
    public static final int currencyCode = 19;
    public static final int isInsurance = 38;
    public static final int item = 67;
    public static final int position = 81;
    public static final int viewIndex = 81;
}
