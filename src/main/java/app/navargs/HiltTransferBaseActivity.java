package app.navargs;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;

import app.functional.l_2;

/**
 * Hilt base for the transfer wallet screens. Injection is delegated to a listener, and the
 * component manager is created lazily on first use.
 */
public abstract class HiltTransferBaseActivity<B extends ViewDataBinding, VM extends BaseDepositViewModel<DataCash>, DataCash> extends BaseDepositActivity<B, VM, DataCash> implements us.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltTransferBaseActivity(l_2<? super LayoutInflater, ? extends B> oneArgFunction) {
        super(oneArgFunction);
        // The listener is added in the constructor, so it is in place before any later callback on
        // this activity.
        Q(new TransferWalletInjectionListener(this));
    }

    @Override
    public final Object g() {
        // Double-checked locking on a volatile field, so only one component manager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final h1.b_2 s() {
        return rs.a_2.a(this, super.s());
    }
}
