package app.screen;

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ScreenInjector {
    void injectFlightInfoFragment(FlightInfoFragment fragment);
}
