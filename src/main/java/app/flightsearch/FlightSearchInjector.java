package app.flightsearch;

import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface FlightSearchInjector {
    void injectFlightSearchFragment(FlightSearchFragment fragment);
}
