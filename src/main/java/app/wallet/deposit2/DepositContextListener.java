package app.wallet.deposit2;

import com.prirezo.app.ui.wallet.deposit.DepositActivity;

import android.content.Context;
import callback.InjectCallback;

/**
 * The {@link InjectCallback} injecting a specific Activity. Injects the given
 * activity once, at the {@linkplain #onContextAvailable onContextAvailable} method.
 */
public final class DepositContextListener implements InjectCallback {

  public final DepositBaseActivity activity;

  public DepositContextListener(DepositBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Returns early after the first callback, so injection happens at most once.
    if (activity.injected) return;
    // Set before inject, so a nested callback cannot inject again.
    activity.injected = true;
    ((DepositEntryPoint) activity.generatedComponent())
        .inject((DepositActivity) activity);
  }
}
