/*
 * Component-side hook that injects an AncillaryActivity's dependencies.
 */
package app.ui.toolbar;

import com.prirezo.sdk.ui.ancillary.AncillaryActivity;

public interface AncillaryInjector {

	void inject( AncillaryActivity activity );
}
