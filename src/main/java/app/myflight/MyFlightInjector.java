package app.myflight;

import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface MyFlightInjector {
    void inject(FlightSegmentGroupFragment fragment);
}
