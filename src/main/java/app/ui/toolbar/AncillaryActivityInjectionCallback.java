/*
 * Callback run when the activity's context becomes available; it injects the activity once through
 * its component.
 */
package app.ui.toolbar;

import android.content.Context;
import com.prirezo.sdk.ui.ancillary.AncillaryActivity;

import callback.InjectCallback;

public final class AncillaryActivityInjectionCallback implements InjectCallback {
	public final AncillaryHiltActivity activity;

	public AncillaryActivityInjectionCallback( AncillaryHiltActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		// The flag lives on the activity, so repeated context events inject only once.
		if ( !activity.injected ) {
			activity.injected = true;
			( (AncillaryInjector) activity.generatedComponent()).inject(
					(AncillaryActivity) activity
			);
		}
	}
}
