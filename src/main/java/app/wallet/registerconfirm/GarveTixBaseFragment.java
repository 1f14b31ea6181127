/*
 * Base for a data-binding fragment whose dependencies are supplied by a Hilt fragment component
 * built on first use. Both onAttach overloads create the FragmentContextWrapper around the parent
 * context if it is missing and then, only once per instance, pass this fragment, cast to
 * GarveTixConfirmInfoFragment, to the component's inject method. The same wrapper backs getContext
 * and the cloned layout inflater.
 */
package app.wallet.registerconfirm;

import app.hilt.viewmodel.HiltViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.ui.base2.BaseBindingFragment;
import app.functional.ThreeArgFunction;
import app.util.AppUtils;

import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GarveTixBaseFragment<B extends ViewDataBinding>
        extends BaseBindingFragment<B>
        implements ComponentManagerOwner {

    public GarveTixBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper surviving from a previous attach must wrap the same activity, or the check
        // fails with the retained-fragment message.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        // The flag is set before injecting, so a second onAttach overload in the same attach does
        // nothing.
        if (!injected) {
            injected = true;
            ((GarveTixConfirmInjector) this.generatedComponent()).inject((GarveTixConfirmInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Casting throws ClassCastException unless the concrete class is
        // GarveTixConfirmInfoFragment.
        if (!injected) {
            injected = true;
            ((GarveTixConfirmInjector) this.generatedComponent()).inject((GarveTixConfirmInfoFragment) this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflaterLayout = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper over the inflater's context instead of the bare parent
        // context.
        return inflaterLayout.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterLayout, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and created under componentLock, giving one manager per
        // fragment even with concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads the parent through super.getContext(); calling the overridden getContext()
            // here would loop back into this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        // A null parent context gives null only while the flag stored at wrapping time is false.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean parentContextAvailable;

    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed to HiltViewModelFactories.forFragment and the result
        // returned.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
