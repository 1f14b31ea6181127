/*
 * Injection entry point that the manage-booking activity's component is cast to.
 */
package app.navigation.toolbars;

import com.prirezo.sdk.ui.managebooking.ManageBookingActivity;

public interface ManageBookingInjector {
    void injectActivity(ManageBookingActivity activity);
}
