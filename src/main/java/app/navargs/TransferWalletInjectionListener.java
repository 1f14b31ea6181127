package app.navargs;

import android.content.Context;

import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;

import callback.InjectCallback;

/**
 * Added by the activity constructor. onContextAvailable injects the activity at most once, using the activity's
 * injected flag.
 */
public final class TransferWalletInjectionListener implements InjectCallback {
    public final HiltTransferBaseActivity activity;

    public TransferWalletInjectionListener(HiltTransferBaseActivity hiltTransferBaseActivity) {
        this.activity = hiltTransferBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((TransferWalletInjector) this.activity.generatedComponent()).injectTransferWallet((TransferWalletActivity) this.activity);
        }
    }
}
