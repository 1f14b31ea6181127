package app.ui.toolbar;

import com.prirezo.sdk.ui.ancillary.AncillaryActivity;

import app.hilt.callback.InjectCallback;

/**
 * Injects the activity at most once, using the activity's own injected flag.
 */
public final class AncillaryActivityInjectionCallback implements InjectCallback {
	public final AncillaryHiltActivity activity;

	public AncillaryActivityInjectionCallback( AncillaryHiltActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void inject() {
		if ( !activity.injected ) {
			// Set first so a repeated callback skips injection.
			activity.injected = true;
			( (AncillaryInjector) activity.generatedComponent()).inject(
					(AncillaryActivity) activity
			);
		}
	}
}
