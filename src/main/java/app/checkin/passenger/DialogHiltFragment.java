/*
 * Supplies a data-binding fragment with lazily built injection state and injects it once as a
 * CheckInFragment. Either onAttach overload first builds a context wrapper from the host context.
 * Then, guarded by injected, it casts the generated component to DialogEntryPoint and calls
 * inject. getContext and the cloned layout inflater hand out contexts tied to this fragment, and
 * the component manager is created on first use under componentLock.
 */
package app.checkin.passenger;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base2.BaseLoginAwareFragment;

public abstract class DialogHiltFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Taken from ContextUtils when the wrapper is first built and never recomputed; while false,
     * getContext returns null once the host context is gone.
     */
    public boolean disableGetContextFix = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists yet, or when the wrapper already built
        // belongs to the activity being attached now.
        boolean checkArgument = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        AppUtils.checkArgument(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DialogEntryPoint) generatedComponent()).inject((CheckInFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DialogEntryPoint) generatedComponent()).inject((CheckInFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the host inflater over a fresh Hilt wrapper of that inflater and this fragment,
        // so views inflated here get a context tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-check stops two threads each creating one.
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
        // Only the first call builds anything; a later attach keeps this wrapper, which is why
        // onAttach(Activity) checks its activity.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Use a Factory that wraps the super class's Factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory());
    }
}
