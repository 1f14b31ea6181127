/*
 * Base for wallet fragments typed by a deposit activity, its view model and the cash data type,
 * with dependencies injected from a Hilt fragment component. When attached, the parent context is
 * wrapped once in a FragmentContextWrapper and, on the first attach, the lazily built component is
 * cast to CashSuccessInjector and given this fragment as a CashSuccessFragment. getContext and the
 * layout inflater both use that wrapper, and the injected flag, wrapper and component manager are
 * each assigned once.
 */
package cashsuccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;
import app.util.AppUtils;
import wallet.base.WalletBaseFragment;

import com.prirezo.app.ui.wallet.base.cash.success.CashSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.viewmodel.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class CashSuccessBaseFragment<
                                                ACC extends BaseDepositActivity<?, ACVM, DATACASH>,
                                                ACVM extends BaseDepositViewModel<DATACASH>,
                                                DATACASH
                                            >
        extends WalletBaseFragment<ACC, ACVM, DATACASH>
        implements ComponentManagerOwner {


    /**
     * Takes no binding inflater; only the no-argument super constructor is used.
     */
    public CashSuccessBaseFragment() {
        super();
    }

    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean parentContextAvailable;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // When a wrapper already exists from an earlier attach, its activity must be the one now
        // passed in.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        ensureContextWrapper();
        // Injection happens at most once even when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((CashSuccessInjector) this.generatedComponent())
                    .inject((CashSuccessFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Throws ClassCastException if the concrete class is not CashSuccessFragment.
            injected = true;
            ((CashSuccessInjector) this.generatedComponent())
                    .inject((CashSuccessFragment) this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterLayout = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper goes straight to cloneInContext with no cast, giving inflated views the
        // fragment-scoped context.
        return inflaterLayout
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflaterLayout, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the FragmentComponentManager once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no parent context and the flag saved during wrapping
        // is false.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Must use super.getContext(): the overridden getContext() calls back here and would
            // recurse before the wrapper is set.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactories.forFragment wraps the inherited factory, and the wrapped factory
        // is returned.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
