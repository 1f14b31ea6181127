/*
 * Injection entry point that FlightInfoFragmentBase casts its generated component to.
 */
package app.flightinfo;

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;

/**
 * Its one method receives the fragment whose members are to be filled.
 */
public interface FlightInfoFragmentInjector {
  void injectFlightInfoFragment(FlightInfoFragment fragment);
}
