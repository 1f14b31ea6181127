/*
 * Generic Hilt layer between WalletCurrencyFragment and a cash fragment: it forwards the binding
 * inflater and type parameters unchanged and injects the instance as BaseCashFragment, so any
 * other concrete subclass fails that cast at attach. A context wrapper is made on first attach
 * from the host context, a re-attach to another activity is checked, and the component behind
 * injection, inflation and view models is built on demand by generatedComponent().
 */
package app.wallet.linkselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragment;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.common.ContextUtils;
import app.functional.ThreeArgFunction;
import app.ui.wallet2.WalletCurrencyFragment;
import app.ui.wallet2.WalletBaseViewModel;
import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;
import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseCashViewModelFragment<
        B extends ViewDataBinding,
        VM extends WalletBaseViewModel,
        ACC extends BaseDepositActivity<?, ACVM, DATACASH>,
        ACVM extends BaseDepositViewModel<DATACASH>,
        DATACASH> extends WalletCurrencyFragment<B, VM, ACC, ACVM, DATACASH>
        implements ComponentManagerOwner {
    // Wrapper handed out by getContext().
    // It will be null until ensureContextWrapper() is called.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null test in generatedComponent() sees a completely constructed
     * manager once set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting: later attaches and the second onAttach overload skip injection,
     * and a failed injection is not attempted again.
     */
    public boolean injected = false;
    // Lets getContext() return the wrapper even while the fragment has no context.
    public boolean hasParentContext;

    public BaseCashViewModelFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Context getContext() {
        // Returns null only while unattached and no wrapper has been made; once hasParentContext
        // is true a wrapper exists, so the stored one is returned even after detach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // No wrapper yet means first attach and the check passes; otherwise the wrapper's activity
        // must be the one now attaching.
        app.util.AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BaseCashFragmentInjector) ((ComponentManagerOwner) this).generatedComponent()).injectBaseCashFragment(
                    (BaseCashFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BaseCashFragmentInjector) ((ComponentManagerOwner) this).generatedComponent()).injectBaseCashFragment(
                    (BaseCashFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context afresh; the clone inflates views that can reach
        // this fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only the first callers contend for componentLock; the re-check inside stops a racing
        // thread from creating a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Private here, so only this class triggers wrapper creation; it does nothing once a wrapper
     * exists.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
