/*
 * Adds Hilt injection to a data-binding fragment in four parts: a component created on first
 * request, a getContext that returns a lazily built wrapper, inflaters cloned into a
 * fragment-bound context, and a ViewModel factory from DefaultViewModelFactories. Attaching
 * injects once, through ComponentInjector, into the BoardingPassNoticeFragment subclass.
 */
package app.dialog.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import ui.base2.BaseFragmentWithLogout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltDialogBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Made once by ensureContextWrapper. onAttach checks the activity it resolves to against the
     * new host, which rejects attaching to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Locks only while the manager is missing and checks again inside, so concurrent first calls
     * create one FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, this returns null instead of building a
        // wrapper. The flag is only set where the wrapper is built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Either overload may run first, and the flag lets only the first injection happen. The
        // cast requires the concrete class to be a BoardingPassNoticeFragment.
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            injector.injectFragment((BoardingPassNoticeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            injector.injectFragment((BoardingPassNoticeFragment) this);
        }
    }

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on each call, apart from contextWrapper, so
        // inflated views get a context carrying this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
