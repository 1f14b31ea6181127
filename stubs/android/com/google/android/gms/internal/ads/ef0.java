/*
 * Stands in for the hidden-string lookup ef0.n(int) of a compiler-merged helper class
 * (com.google.android.gms.internal.ads.ef0), which is not in the tree. The app passes it a number
 * to get an analytics event name; the names are not given anywhere readable, so this stand-in
 * decodes nothing and hands back the number itself as text. The class's other merged helpers
 * (l, j, e) are plain library calls that their callers are mended to.
 */
package com.google.android.gms.internal.ads;

public final class ef0 {

    private ef0() {
    }

    public static String n(int id) {
        return Integer.toString(id);
    }
}
