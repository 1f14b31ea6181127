/*
 * Hilt component view that HiltScreenFragment calls once on first attach.
 */
package app.preference;

public abstract interface ScreenInjector {
  void injectScreenFragment();
}
