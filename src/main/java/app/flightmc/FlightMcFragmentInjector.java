package app.flightmc;

import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface FlightMcFragmentInjector {
    void injectResultFlightMCFragment(ResultFlightMCFragment fragment);
}
