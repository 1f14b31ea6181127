/*
 * Abstract fragment base that lazily creates a Hilt fragment component, wraps the fragment's
 * context, and runs FragmentInjector.inject once when the fragment first attaches. Either onAttach
 * overload builds the context wrapper first and then injects, with injected stopping a second
 * injection. getContext and onGetLayoutInflater return wrapped contexts bound to this fragment,
 * and getDefaultViewModelProviderFactory hands ViewModel creation to Hilt's
 * DefaultViewModelFactories. inject takes no argument, so the fragment instance itself is never
 * passed to the component.
 */
package app.farerule.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ui.base2.BaseFragmentWithLogout;

public abstract class HiltBaseFragment<
        ViewBinding extends ViewDataBinding,
        ViewModel extends BaseViewModel> extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Created from the unwrapped context on first need and then reused for the life of the
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Records whether the base context had a Hilt context; when true, getContext still returns the
     * wrapper after detach.
     */
    public boolean componentContextInitialized;
    public final Object componentLock = new Object();
    /**
     * Volatile so a manager published inside the lock is visible to threads that skip the lock on
     * the fast path.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps injection to one call even when both onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        Context context = this.componentContext;
        // A fragment that already has a wrapper may only reattach to the same activity; any other
        // activity fails this check.
        AppUtils.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Setting the flag first means the second overload finds it true and returns without
        // injecting again.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a fragment context wrapper, so inflated views resolve this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null, and the recheck
        // inside it prevents a second instance.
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
        // Returns null only when there is no base context and none was ever found to be a Hilt
        // context; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.componentContextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with DefaultViewModelFactories.getFragmentFactory,
        // so ViewModels requested without an explicit factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() for both values, since calling the overridden getContext
            // here would recurse.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInitialized = ContextUtils.hasHiltContext(super.getContext());
        }
    }
}
