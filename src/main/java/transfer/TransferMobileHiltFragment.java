/*
 * Supplies a wallet currency fragment with lazily built injection state and injects it once as a
 * TransferMobileFragment. Each onAttach overload first builds a context wrapper from the host
 * context. Then, guarded by injected, it casts the generated component to TransferMobileEntryPoint
 * and injects. getContext and the cloned layout inflater hand out contexts tied to this fragment,
 * and the component manager is created on first use under componentLock.
 */
package transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.wallet2.WalletBaseViewModel;
import app.ui.wallet2.WalletCurrencyFragment;
import app.util.AppUtils;
import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;

import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * All five type parameters pass unchanged to WalletCurrencyFragment; the deposit activity and its
 * view model share the DATACASH type.
 */
public abstract class TransferMobileHiltFragment<B extends ViewDataBinding, VM extends WalletBaseViewModel, ACC extends BaseDepositActivity<?,ACVM,DATACASH>, ACVM extends BaseDepositViewModel<DATACASH>, DATACASH> extends WalletCurrencyFragment<B, VM,ACC,ACVM,DATACASH> implements ComponentManagerOwner {
    /**
     * Read from ContextUtils only at first wrapper build; while false, getContext returns null
     * once the host context is gone.
     */
    public boolean disableGetContextFix = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    /**
     * The inflater function goes straight to WalletCurrencyFragment; nothing in this class calls
     * it.
     */
    public TransferMobileHiltFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the existing wrapper belongs to the activity
        // attaching now.
        boolean checkArgument = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        AppUtils.checkArgument(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before the casts run; if the component is not a TransferMobileEntryPoint, or
            // this is not a TransferMobileFragment, a ClassCastException ends the attach and no
            // retry follows.
            injected = true;
            ((TransferMobileEntryPoint) generatedComponent()).injectTransferMobile((TransferMobileFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TransferMobileEntryPoint) generatedComponent()).injectTransferMobile((TransferMobileFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater just obtained; neither the inflater nor its wrapper is
        // cached.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Without a host context, the wrapper is only returned when the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    /**
     * private here, so only getContext and the onAttach overloads build the wrapper and read the
     * flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Use a Factory that wraps the super class's Factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once set, and the locked
        // re-check keeps it to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
