/*
 * Base activity for deposit-style screens that takes part in Hilt injection. The constructor
 * registers a listener that injects the activity once its context is available. generatedComponent
 * lazily creates a single ActivityComponentManager, and the default ViewModel factory is wrapped
 * with the Hilt activity factory.
 */
package app.navargs;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;

import app.hilt.viewmodel.HiltViewModelFactories;
import component.ComponentManagerOwner;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kotlin.jvm.functions.Function1;

public abstract class HiltTransferBaseActivity<B extends ViewDataBinding, VM extends BaseDepositViewModel<DataCash>, DataCash> extends BaseDepositActivity<B, VM, DataCash> implements ComponentManagerOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by TransferWalletInjectionListener, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltTransferBaseActivity(Function1<? super LayoutInflater, ? extends B> oneArgFunction) {
        super(oneArgFunction);
        // Registered in the constructor so the listener is already in place when the context first
        // becomes available.
        addOnContextAvailableListener(new TransferWalletInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
