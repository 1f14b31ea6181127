/*
 * Hilt wiring for a data-binding fragment whose concrete type must be LoginBusinessFragment, since
 * onAttach casts to it. On attach the host context is wrapped once, a re-attach to a different
 * activity is checked, and the fragment is injected once through a component that
 * generatedComponent() creates on first use. getContext(), inflation and view model creation then
 * go through that wrapper or component.
 */
package loginbusiness;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.login.business.LoginBusinessFragment;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseLoginBusinessFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    // Wrapper handed out by getContext().
    // It will be null until ensureContextWrapper() is called.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Written once inside the lock; volatile so the lock-free read in generatedComponent() sees it
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marked true before injection, so the second overload or a later re-attach finds it set and
     * skips; an injection that throws is not repeated.
     */
    public boolean injected = false;
    // Lets getContext() return the wrapper even while the fragment has no context.
    public boolean hasParentContext;

    public BaseLoginBusinessFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Context getContext() {
        // Null before the first attach; afterwards hasParentContext can keep this returning the
        // stored wrapper when the base context is gone.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // Passes when no wrapper exists yet; on re-attach the existing wrapper must point at this
        // activity.
        app.util.AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginBusinessFragmentInjector) ((ComponentManagerOwner) this).generatedComponent()).injectLoginBusinessFragment(
                    (LoginBusinessFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginBusinessFragmentInjector) ((ComponentManagerOwner) this).generatedComponent()).injectLoginBusinessFragment(
                    (LoginBusinessFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context on every call rather than reusing contextWrapper, so
        // inflated views get this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock taken only while unset; the second null test inside keeps racing threads from
        // creating two managers.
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
        // Does nothing after the first wrapper; hasParentContext is fixed from the same parent
        // context at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = app.ui.common.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
