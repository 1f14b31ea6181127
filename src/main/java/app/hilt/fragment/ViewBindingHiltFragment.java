/*
 * Base binding fragment that wires Hilt into its lifecycle. Both onAttach overloads build the
 * context wrapper and then inject the fragment once through the lazily created
 * FragmentComponentManager. getContext returns that wrapper, and the layout inflater is cloned
 * onto a wrapped context, so views inflated here reach the fragment's component. The ViewModel
 * factory is Hilt's fragment factory wrapping the superclass factory.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.viewmodel.HiltViewModelFactories;

public abstract class ViewBindingHiltFragment<B extends ViewDataBinding>
        extends BaseBindingFragment<B>
        implements ComponentManagerOwner {

    /**
     * Built by initContextWrapper from the base context and kept for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Records whether the base context was a Hilt context when the wrapper was built; getContext
     * uses it to decide whether to return null.
     */
    public boolean hasHiltContext;
    public boolean injected = false;

    public ViewBindingHiltFragment(final ThreeArgFunction<LayoutInflater, android.view.ViewGroup, Boolean, B> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one being
        // attached now.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((HomeFragment) ViewBindingHiltFragment.this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((HomeFragment) ViewBindingHiltFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasHiltContext is false; otherwise
        // the wrapper is returned, even if it has to be built now.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds anything; later calls keep the first wrapper even if the base
        // context has changed.
        if (contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories
                .forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
