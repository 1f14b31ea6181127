/*
 * Adds Hilt fragment-component support to a WalletCurrencyFragment subclass. On attach, the
 * superclass attaches first. A wrapped context is then built once from the host context, and the
 * fragment, cast to TransferAccNumberFragment, is injected through the component returned by
 * generatedComponent. getContext and onGetLayoutInflater return Hilt wrapper contexts, and view
 * models come from a factory built by HiltViewModelFactories.
 */
package app.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.util.AppUtils;
import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;
import app.ui.wallet2.WalletBaseViewModel;
import app.ui.wallet2.WalletCurrencyFragment;

import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltTransferAccFragment<B extends ViewDataBinding, VM extends WalletBaseViewModel, ACC extends BaseDepositActivity<?, ACVM, DATACASH>, ACVM extends BaseDepositViewModel<DATACASH>, DATACASH>
        extends WalletCurrencyFragment<B, VM, ACC, ACVM, DATACASH>
        implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean parentIsHiltContext;
    /**
     * Set before the inject call, so injection runs at most once per instance and is not retried
     * if that call throws.
     */
    public boolean injected = false;

    public HiltTransferAccFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> vbf) {
        super(vbf);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A first attach always passes because no wrapper exists yet. A later attach to another
        // activity fails, because the cached wrapper still belongs to the first one.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach so the wrapper is built from the newly attached host
        // context.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TransferAccNumberInjector) generatedComponent()).injectTransferAccNumber((TransferAccNumberFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both overloads can run for one attach, so this flag, not the overload, decides which one
        // injects.
        if (!this.injected) {
            this.injected = true;
            ((TransferAccNumberInjector) generatedComponent()).injectTransferAccNumber((TransferAccNumberFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a new wrapper, separate from the cached
        // one, so views inflated here resolve through this fragment's component.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the ContextUtils flag is false.
        // Otherwise the cached wrapper is returned, created first if needed.
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Creates the Hilt context wrapper once, on first use.
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = ContextUtils.isParentHiltContext(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
