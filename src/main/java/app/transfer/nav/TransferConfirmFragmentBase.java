/*
 * Adds Hilt injection to the deposit and withdrawal password fragments. On attach, either onAttach
 * overload builds a context wrapper bound to this fragment once and injects once. The fragment's
 * runtime type decides which injector is used. The fragment component is created lazily under a
 * lock. getContext and the inflater expose wrapped contexts, and view models come from a factory
 * built by HiltViewModelFactories.
 */
package app.transfer.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.wallet.transfer.confirm_pass.TransferConfirmPasswordFragment;
import com.prirezo.app.ui.wallet.base.cash.confirm_pass.AlviFenPasswordFragment;
import app.transferpassword.TransferPasswordInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.util.AppUtils;
import app.ui.common.ContextUtils;
import app.wallet.deposit.BaseDepositActivity;
import draronor.BaseDraroNorFragment;
import app.wallet.deposit.BaseDepositViewModel;

/**
 * Base for TransferConfirmPasswordFragment and AlviFenPasswordFragment (the deposit's and
 * withdrawal's password) that sets up Hilt. ACC and ACVM share one DATACASH type, so the activity
 * and its view model carry the same data. Other subclasses fail the cast in inject().
 */
public abstract class TransferConfirmFragmentBase<
            ACC extends BaseDepositActivity<?, ACVM, DATACASH>,
            ACVM extends BaseDepositViewModel<DATACASH>,
            DATACASH>
        extends BaseDraroNorFragment<ACC, ACVM, DATACASH>
        implements ComponentManagerOwner {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The platform can call both onAttach overloads for one attach, so this flag limits injection
     * to one run. It is set before injecting, so an injection that throws is not attempted again.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Accepted only when no wrapper exists yet or the wrapper's activity is this one. A
        // retained fragment moved to a new activity gives checkArgument a false condition.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        _lazyAttachContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        _lazyAttachContext();
        inject();
    }


    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater afresh, so every inflated view gets a context tied to this
        // fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Answers null only while detached with no parent context recorded. Otherwise it returns
        // the wrapper, building it on demand.
        return (super.getContext() == null && !hasParentContext) ? null : contextCreated();
    }


    private void inject() {
        if (!injected) {
            injected = true;
            // An AlviFenPasswordFragment is injected through TransferPasswordInjector. Any other
            // instance is cast to TransferConfirmPasswordFragment and goes through
            // TransferConfirmInjector.
            if (this instanceof AlviFenPasswordFragment) {
                ((TransferPasswordInjector) generatedComponent()).injectAlviFenPasswordFragment((AlviFenPasswordFragment) this);
            } else {
                ((TransferConfirmInjector) generatedComponent()).injectTransferConfirm((TransferConfirmPasswordFragment) this);
            }
        }
    }

    private Context contextCreated() {
        _lazyAttachContext();
        return contextWrapper;
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so concurrent callers share one manager. The
                // volatile field publishes it fully built.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this,
                super.getDefaultViewModelProviderFactory());
    }


    public final void _lazyAttachContext() {
        if (contextWrapper == null) {
            // Reads super.getContext rather than getContext, which would recurse back here.
            // hasParentContext is fixed at this first call.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = ContextUtils.isParentContext(super.getContext());
        }
    }

}
