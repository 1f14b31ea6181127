/*
 * Injection entry point that the check-in fragment base casts its generated component to.
 */
package app.checkin.importantinfo;

import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment;

public interface ImportantInfoInjector {

    void inject(ImportantInfoFragment importantInfoFragment);

}
