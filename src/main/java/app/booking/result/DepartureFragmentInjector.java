/*
 * Type that DepartureFragmentBase casts its generated component to, receiving the fragment itself.
 */
package app.booking.result;

import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment;

public interface DepartureFragmentInjector {
    void injectDepartureFragment(ResultFlightDepartureFragment departureFragment);
}
