/*
 * Base for the transaction-error fragment that equips a session-aware data-binding fragment with a
 * Hilt fragment component and a context wrapper built on it. Each onAttach overload builds the
 * wrapper via initInjection, then injects once through the component that generatedComponent
 * creates on first use. getContext and the layout inflater return wrapped contexts, so lookups
 * made through them reach this fragment's component. View models come from a factory built around
 * the framework default.
 */
package app.topup.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.topuppoint.result.TransactionErrorFragment;

import ui.base2.BaseFragmentWithSession;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.util.AppUtils;
import app.ui.base4.BaseViewModel;

public abstract class TransactionErrorHiltFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithSession<ViewBinding, ViewModel> implements ComponentManagerOwner {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper made during an earlier attach must belong to the same activity now hosting the
        // fragment; a retained fragment would otherwise carry a stale context.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();

        // Both overloads may run for one attach when onAttach(Context) forwards here; the flag
        // keeps injection to one call per instance.
        if (!injected) {
            injected = true;
            TransactionErrorInjector injector = (TransactionErrorInjector) generatedComponent();
            // Fails fast when this base is used by any other subclass.
            TransactionErrorFragment fragment = (TransactionErrorFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjection();

        if (!injected) {
            injected = true;
            TransactionErrorInjector injector = (TransactionErrorInjector) generatedComponent();
            // Fails fast when this base is used by any other subclass.
            TransactionErrorFragment fragment = (TransactionErrorFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater's context on every call, so views it inflates
        // resolve through this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: one manager is built even if first calls
        // race, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean usesParentContext;

    @Override
    public final Context getContext() {
        // usesParentContext is set only alongside the wrapper, so true means the wrapper exists;
        // after detach it is returned, otherwise null is.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initInjection();
        return contextWrapper;
    }

    public final void initInjection() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = ContextUtils.usesParentContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework default to HiltViewModelFactories.forFragment, which supplies this
        // fragment's view model factory.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
