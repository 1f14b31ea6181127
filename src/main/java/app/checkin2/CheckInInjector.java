/*
 * Hilt component view that HiltProgressFragment calls once on first attach.
 */
package app.checkin2;

public abstract interface CheckInInjector {
  void injectCheckInProgressFragment();
}
