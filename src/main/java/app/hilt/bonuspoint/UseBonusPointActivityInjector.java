/*
 * Lets the cast activity component inject a UseBonusPointActivity's dependencies.
 */
package app.hilt.bonuspoint;

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity;

public interface UseBonusPointActivityInjector {

    void inject(UseBonusPointActivity activity);
    
}
