package app.wallet.args;

import com.prirezo.app.ui.wallet.withdraw.WithdrawActivity;

import android.content.Context;
import callback.InjectCallback;

/**
 * The {@link InjectCallback} injecting a specific Activity. Injects the given
 * activity once, at the {@linkplain #onContextAvailable onContextAvailable} method.
 */
public final class WithdrawContextListener implements InjectCallback {

  public final WithdrawBaseActivity activity;

  public WithdrawContextListener(WithdrawBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Returns early after the first callback, so the activity is injected at most once.
    if (activity.injected) return;
    // Set before inject, so a re-entrant callback returns early.
    activity.injected = true;
    ((WithdrawEntryPoint) activity.generatedComponent())
        .inject((WithdrawActivity) activity);
  }
}
