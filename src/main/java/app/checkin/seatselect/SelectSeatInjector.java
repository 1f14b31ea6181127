/*
 * Injection entry point the fragment's Hilt component is cast to on first attach.
 */
package app.checkin.seatselect;

public interface SelectSeatInjector {
    void injectSelectSeatFragment();
}
