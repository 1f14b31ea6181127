/*
 * Base fragment that lazily builds a fragment component, wraps the host context around it and
 * injects through FragmentInjector on first attach. initContextWrapper creates the wrapper once
 * and records whether the base context is an activity context. getContext, onGetLayoutInflater and
 * the view-model factory then all use this component. The injected flag is shared by both onAttach
 * overloads, so a fragment instance injects only once.
 */
package app.injection.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import ui.base2.BaseFragmentWithLogout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Fixed when the wrapper is built; after detach it lets getContext return the cached wrapper
     * instead of null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile, matching the double-checked lock in generatedComponent, so every thread sees a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContext;
        // On re-attach the cached wrapper must still unwrap to this activity, because
        // initContextWrapper never rebuilds it.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        AppUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            HiltFragmentBase<?, ?> fragment = this;
            injector.injectFragment();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // super.onAttach(context) may have already invoked the Activity overload, which set this
        // flag and injected.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            HiltFragmentBase<?, ?> fragment = this;
            injector.injectFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context wraps this fragment's component, so views inflated here can reach
        // fragment bindings.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach; after that it builds the wrapper if missing and
        // returns it.
        if (super.getContext() == null && !this.contextReady)
            return null;
        else {
            this.initContextWrapper();
            return this.fragmentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.fragmentContext == null) {
            // Reads super.getContext() because the overridden getContext calls back into this
            // method.
            Context baseContext = super.getContext();
            this.fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextReady = ContextUtils.isActivityContext(super.getContext());
        }

    }
}
