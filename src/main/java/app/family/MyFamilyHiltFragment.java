/*
 * Supplies a session-aware binding fragment with lazily built injection state and injects it once,
 * after checking that it is a ManagerFamilyFragment. Each onAttach overload first builds a context
 * wrapper from the host context. Then, guarded by injected, it casts the generated component to
 * MyFamilyEntryPoint and calls its argument-free inject. getContext and the cloned layout inflater
 * hand out contexts tied to this fragment, and the component manager is created on first use under
 * componentLock.
 */
package app.family;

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
import app.util.AppUtils;

import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base2.BaseFragmentWithSession;

public abstract class MyFamilyHiltFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithSession<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Read from ContextUtils only at first wrapper build; while false, getContext returns null
     * after the host context is gone.
     */
    public boolean disableGetContextFix = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when the existing wrapper's activity is the one attaching
        // again.
        boolean checkArgument = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        AppUtils.checkArgument(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before the casts, so if either cast fails the other overload does not try again.
            injected = true;
            MyFamilyEntryPoint entryPoint = (MyFamilyEntryPoint) generatedComponent();
            // Fails fast if this is not a ManagerFamilyFragment.
            ManagerFamilyFragment fragment = (ManagerFamilyFragment) this;
            // No argument is passed, so the component never receives this fragment.
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MyFamilyEntryPoint entryPoint = (MyFamilyEntryPoint) generatedComponent();
            // Fails fast if this is not a ManagerFamilyFragment.
            ManagerFamilyFragment fragment = (ManagerFamilyFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, around the inflater just obtained.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock after creation, and the inner
        // one keeps it to a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, the wrapper is only returned when the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches keep both.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Use a Factory that wraps the super class's Factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels from the default factory go through HiltViewModelFactories, given this
        // fragment and the superclass factory.
        return HiltViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory());
    }
}
