/*
 * Abstract fragment base for the personal-info screen that creates its Hilt fragment component on
 * first use, wraps the fragment's context, and calls PersonalInfoInjector.inject once on first
 * attach. Both onAttach overloads build the wrapper and then inject, with injected preventing a
 * repeat. The wrapped context reaches callers through getContext and reaches inflated views
 * through onGetLayoutInflater, while getDefaultViewModelProviderFactory passes ViewModel creation
 * through HiltViewModelFactories.
 */
package app.myprofile.personalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ui.base2.BaseFragmentWithSession;

public abstract class PersonalInfoFragmentBase<
        ViewBinding extends ViewDataBinding,
        ViewModel extends BaseViewModel> extends BaseFragmentWithSession<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Null until first built from the unwrapped context, then returned by every later getContext
     * call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Once true, getContext returns the wrapper even if the base context has gone null.
     */
    public boolean componentContextInitialized;
    public final Object componentLock = new Object();
    /**
     * Volatile plus componentLock make creation a double-checked lock, so only one manager is
     * stored.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared by both onAttach overloads so inject runs only once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        Context context = this.componentContext;
        // Repeat attaches must land on the activity the existing wrapper belongs to; another
        // activity fails this check.
        AppUtils.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag flips before inject, so whichever overload runs second does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((PersonalInfoInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PersonalInfoInjector) generatedComponent()).inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper built around the original inflater, tying inflated
        // views to this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking after creation, and the second inside the lock stops a
        // waiting thread from creating a duplicate.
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
        // A fragment with no base context and no Hilt context recorded returns null; every other
        // case gets the lazily built wrapper.
        if (super.getContext() == null && !this.componentContextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactories.forFragment receives the superclass default factory, and its
        // result serves ViewModel lookups that give no factory.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() so that building the wrapper does not re-enter the
            // overridden getContext.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInitialized = ContextUtils.hasHiltContext(super.getContext());
        }
    }
}
