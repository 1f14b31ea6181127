/*
 * Gives the country picker fragment its Hilt injection when it attaches. Either onAttach overload
 * builds a context wrapper bound to this fragment, only once, and then injects, also only once,
 * through a component created lazily under a lock. getContext and the layout inflater hand out
 * wrapped contexts, and the view-model factory goes through HiltViewModelFactories.
 */
package app.country.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.util.AppUtils;
import app.ui.common.ContextUtils;
import ui.base2.BaseFragmentWithLogout;
import app.ui.base4.BaseViewModel;

public abstract class BindingVmFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to one run. It
     * is set before the injector runs, so a failed injection is not retried later.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A later attach passes only if the existing wrapper resolves to this same activity. A
        // retained fragment that moves to another activity gives checkArgument a false condition.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        _lazyAttachContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _lazyAttachContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Null only when the platform has no context and no parent context was recorded. Otherwise
        // the wrapper is returned, and it is built first if needed.
        return (super.getContext() == null && !hasParentContext) ? null : contextCreated();
    }

    private void inject() {
        if (!injected) {
            // The component must implement BindingVmInjector and this must be a
            // CountryPickerFragment, or the casts throw ClassCastException.
            injected = true;
            ((BindingVmInjector) generatedComponent()).injectBinding((CountryPickerFragment) this);
        }
    }

    private Context contextCreated() {
        _lazyAttachContext();
        return contextWrapper;
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock means two threads that both saw null create
                // only one manager. The field is volatile so they see it fully built.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void _lazyAttachContext() {
        if (contextWrapper == null) {
            // Uses super.getContext because getContext would call back into this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = ContextUtils.isParentContext(super.getContext());
        }
    }
}
