package app.navargs;

import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;

/**
 * Added by the activity constructor. a() injects the activity at most once, using the activity's
 * injected flag.
 */
public final class TransferWalletInjectionListener implements d.b_2 {
    public final HiltTransferBaseActivity activity;

    public TransferWalletInjectionListener(HiltTransferBaseActivity hiltTransferBaseActivity) {
        this.activity = hiltTransferBaseActivity;
    }

    @Override
    public final void a() {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((TransferWalletInjector) this.activity.g()).injectTransferWallet((TransferWalletActivity) this.activity);
        }
    }
}
