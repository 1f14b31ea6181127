/*
 * Supplies a binding fragment with lazily built injection state and injects it once, after
 * checking that it is a ContactFragment. Both onAttach overloads build a context wrapper from the
 * host context. Then, guarded by injected, they cast the generated component to ContactEntryPoint
 * and call its argument-free inject. getContext and the cloned layout inflater hand out contexts
 * tied to this fragment, and the component manager is created on first use under componentLock.
 */
package app.contact.handlers;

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

import com.prirezo.app.ui.main.contact.ContactFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ContactHiltFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    /**
     * Read from ContextUtils only when the wrapper is first built; while false, getContext returns
     * null once the host context is gone.
     */
    public boolean disableGetContextFix = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    /**
     * The inflater function goes straight to BaseBindingFragment; nothing in this class calls it.
     */
    public ContactHiltFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the wrapper already built belongs to the same
        // activity now attaching.
        boolean checkArgument = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        AppUtils.checkArgument(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before the component is fetched, so a failing cast or inject is not retried by
            // the other onAttach overload.
            injected = true;
            ContactEntryPoint entryPoint = (ContactEntryPoint) generatedComponent();
            // Fails fast if this is not a ContactFragment.
            ContactFragment fragment = (ContactFragment) this;
            // inject takes no argument, so the fragment itself is never handed to the component
            // here.
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ContactEntryPoint entryPoint = (ContactEntryPoint) generatedComponent();
            // Fails fast if this is not a ContactFragment.
            ContactFragment fragment = (ContactFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the host inflater over a new wrapper so views inflated here get a context tied to
        // this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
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
        // Built once; later attaches reuse it, which is what onAttach(Activity) checks against.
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

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-check under the lock so two racing threads cannot each create a manager; the
                // volatile write makes the single instance visible to all.
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
