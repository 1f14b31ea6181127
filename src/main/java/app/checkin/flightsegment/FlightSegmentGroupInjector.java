/*
 * Lets the cast fragment component inject a FlightSegmentGroupFragment's dependencies.
 */
package app.checkin.flightsegment;

import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment;

public interface FlightSegmentGroupInjector {

    void inject(FlightSegmentGroupFragment fragment);
    
}
