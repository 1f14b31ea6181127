/*
 * Wires a session-aware data-binding fragment into Hilt. generatedComponent creates the component
 * once, and getContext returns a wrapper built on first need. onGetLayoutInflater clones inflaters
 * onto a wrapper tied to this fragment, and ViewModels use HiltViewModelFactories.forFragment.
 * Attaching casts the component to RegisterStepInjector and calls injectRegisterStep once, which
 * requires the concrete class to be a RegisterStep3Fragment.
 */
package app.register.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.util.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseFragmentWithSession;

import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltRegisterStepBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithSession<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Null until onAttach builds it, or until getContext does once a base context exists. onAttach
     * compares the activity it resolves to with the new host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile, so a thread that skips the lock still sees a complete manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The fast path skips locking after creation, and the inner recheck keeps creation to one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Does nothing once a wrapper exists. contextInjected is captured at the same time from
     * ContextUtils.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and no contextInjected flag this returns null, as a plain fragment
        // does before attach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. Attaching the same instance to a
        // second activity fails.
        app.util.AppUtils.checkArgument(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
                        == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so the other overload skips injection if it runs too.
        if (!injected) {
            injected = true;
            RegisterStepInjector injector = (RegisterStepInjector) generatedComponent();
            RegisterStep3Fragment fragment = (RegisterStep3Fragment) this;
            injector.injectRegisterStep();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RegisterStepInjector injector = (RegisterStepInjector) generatedComponent();
            RegisterStep3Fragment fragment = (RegisterStep3Fragment) this;
            injector.injectRegisterStep();
        }
    }

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself, not contextWrapper, and makes a new wrapper on each call.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
