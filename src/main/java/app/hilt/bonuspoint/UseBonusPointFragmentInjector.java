/*
 * Lets the cast fragment component inject a UseBonusPointFragment's dependencies.
 */
package app.hilt.bonuspoint;

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment;

public interface UseBonusPointFragmentInjector {

    void inject(UseBonusPointFragment fragment);
    
}
