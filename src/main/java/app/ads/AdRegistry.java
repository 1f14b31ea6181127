/*
 * Deprecated holder of one shared WeakHashMap; its entries can vanish once their keys are
 * otherwise unreferenced.
 */
package app.ads;

import java.util.WeakHashMap;

@Deprecated
public final class AdRegistry {

  public static final WeakHashMap cache = new WeakHashMap();
}
