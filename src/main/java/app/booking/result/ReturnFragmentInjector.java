/*
 * Type that ReturnFragmentBase casts its generated component to, receiving the fragment to inject.
 */
package app.booking.result;

import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment;

public interface ReturnFragmentInjector {
    void injectReturnFragment(ResultFlightReturnFragment returnFragment);
}
