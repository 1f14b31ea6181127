/*
 * Gives a BaseBindingFragment Hilt support in four parts: a component created on first use, a
 * wrapper that getContext returns once attached, inflaters cloned onto a wrapper tied to this
 * fragment, and a ViewModel factory from HiltViewModelFactories.forFragment. The first onAttach
 * casts the component to CompanyProfileInjector and calls injectCompanyProfile.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;

import com.prirezo.app.ui.personal_information.company_profile.CompanyProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;

public abstract class HiltPersonalInfoFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {

    /**
     * Shared by getContext and both onAttach overloads. It is built at most once, from whatever
     * super.getContext() returns at that moment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile backing for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * The function takes an inflater, a parent and a Boolean and returns the binding. It is handed
     * unchanged to BaseBindingFragment.
     */
    public HiltPersonalInfoFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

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

    /**
     * Does nothing once the wrapper exists, so repeated attach or getContext calls keep the first
     * wrapper.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless contextInjected was set true when the wrapper
        // was built.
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
        // An existing wrapper must resolve to the activity now attaching, so this instance cannot
        // be reused with a different activity.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Only the first attach injects, whichever overload gets there first. A concrete class
        // that is not a CompanyProfileFragment fails the cast with ClassCastException.
        if (!injected) {
            injected = true;
            CompanyProfileInjector injector = (CompanyProfileInjector) generatedComponent();
            CompanyProfileFragment fragment = (CompanyProfileFragment) this;
            injector.injectCompanyProfile();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CompanyProfileInjector injector = (CompanyProfileInjector) generatedComponent();
            CompanyProfileFragment fragment = (CompanyProfileFragment) this;
            injector.injectCompanyProfile();
        }
    }

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with its own new wrapper on each call, so views inflated through it
        // carry this fragment in their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
