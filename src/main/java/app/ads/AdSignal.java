/*
 * Deprecated interface that only declares two empty nested interfaces, Listener and Callback.
 */
package app.ads;

@Deprecated
public interface AdSignal {

  interface Listener {

  }

  interface Callback {

  }
}
