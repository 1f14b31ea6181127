package app.clicks;

import android.content.Context;
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity;

import callback.InjectCallback;

/**
 * The {@link InjectCallback} injecting a specific Activity. Injects the given
 * activity once, at the {@linkplain #onContextAvailable onContextAvailable} method.
 */
public final class ChangeEnvironmentContextListener implements InjectCallback {

  /**
   * Holds the activity because its injected flag and component are read on each callback.
   */
  public final ChangeEnvironmentBaseActivity activity;

  public ChangeEnvironmentContextListener(ChangeEnvironmentBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Guards against a second callback, so injection happens at most once per activity.
    if (activity.injected) return;
    // Set before injecting, so a nested callback during inject returns early.
    activity.injected = true;
    ((ChangeEnvironmentEntryPoint) activity.generatedComponent())
        .inject((ChangeEnvironmentActivity) activity);
  }
}
