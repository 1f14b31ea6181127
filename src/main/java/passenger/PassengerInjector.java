/*
 * Receives the passenger fragment to inject on its first attach.
 */
package passenger;

import com.prirezo.sdk.ui.booking.passenger.PassengerFragment;

public interface PassengerInjector {
    void injectPassengerFragment(PassengerFragment fragment);
}
