/*
 * Injection entry point that the check-in activity's component is cast to.
 */
package app.checkin.ui;

import com.prirezo.sdk.ui.checkin.CheckInActivity;

public interface CheckInInjector {
    void injectActivity(CheckInActivity activity);
}
