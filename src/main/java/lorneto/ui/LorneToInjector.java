/*
 * Lets the cast fragment component inject a LorneToFragment's dependencies.
 */
package lorneto.ui;

import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment;

public interface LorneToInjector {

    void inject(LorneToFragment fragment);
    
}
