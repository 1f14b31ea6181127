package app.recent;

import airport.search.AirportSearchFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface RecentFragmentInjector {
    void injectAirportSearchFragment(AirportSearchFragment fragment);
}
