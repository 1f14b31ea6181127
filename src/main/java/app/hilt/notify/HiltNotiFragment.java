/*
 * Adds Hilt injection to a binding-based fragment that is built from a binding factory. On attach,
 * it wraps the host context once, checks that a re-attach uses the same activity, and injects the
 * fragment a single time through a lazily created component. getContext and onGetLayoutInflater
 * hand out the wrapped context so that lookups and inflated views resolve through the fragment
 * component, and the default ViewModel factory is wrapped for Hilt.
 */
package app.hilt.notify;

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
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import com.prirezo.app.ui.main.notify.NotiFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltNotiFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Prevents a second injection, since both onAttach overloads inject.
     */
    public boolean injected = false;

    public HiltNotiFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingFactory) {
        super(bindingFactory);
    }

    // Wraps the host context once so that Hilt can resolve fragment bindings through it.
    private void initContextWrapper() {
        // The wrapper is built only on the first call, and disableGetContext is computed from the
        // same host context at that time.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The check passes on first attach, when no wrapper exists yet, or when the stored
        // wrapper's activity is the one now attaching; the wrapper itself is not rebuilt.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set before inject runs, and the cast to NotiFragment throws
        // ClassCastException for any other subclass.
        if (!this.injected) {
            this.injected = true;
            ((NotiFragmentInjector) this.generatedComponent()).inject((NotiFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotiFragmentInjector) this.generatedComponent()).inject((NotiFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context afresh, so views inflated through it see the
        // fragment component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock makes sure that only one manager is created
            // when two threads arrive together.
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
        // When the host context is null, this returns null unless disableGetContext was set
        // earlier, in which case the wrapper built before is still returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
