/*
 * Injection entry point that FenvoRixInjectCallback casts the activity component to.
 */
package app.fenvorix.di;

import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity;

public interface FenvoRixInjector {

    void injectActivity(FenvoRixActivity activity);
}
