/*
 * On attach, the base context is wrapped into contextWrapper_Deprecated once. Then the component
 * from generatedComponent, built lazily under a double-checked lock, is cast to
 * AllTellaLorInjector and injects this a single time. getContext returns that cached wrapper
 * whenever a base context exists or the fix flag is set. onGetLayoutInflater wraps a clone of the
 * superclass inflater on each call.
 */
package app.tellalor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;

/**
 * Base for AllTellaLorFragment that wires Hilt injection, a wrapped context and Hilt's view-model
 * factory. Only AllTellaLorFragment may extend it, because injection casts this to that type.
 */
public abstract class AllTellaLorBaseFragment<B extends ViewDataBinding>
    extends BaseBindingFragment<B>
    implements ComponentManagerOwner {

    /**
     * The cached context wrapper; initializeContext fills it once, getContext returns it, and
     * nothing here clears it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper_Deprecated;

    /**
     * Copied from the base context when the wrapper is made; true lets getContext skip the
     * null-base check.
     */
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public AllTellaLorBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Snapshot taken before initializeContext, so on a first attach it is still null and the
        // check passes.
        ViewComponentManager.FragmentContextWrapper contextWrapper = contextWrapper_Deprecated;

        AppUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initializeContext();
        // Set before injecting, so any later attach of this instance skips the component call.
        if (!injected) {
            injected = true;
            ((AllTellaLorInjector) generatedComponent()).inject((AllTellaLorFragment) (this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((AllTellaLorInjector) generatedComponent()).inject((AllTellaLorFragment) (this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater rather than reusing the cached wrapper; the clone leaves
        // the original inflater unchanged.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Inside the lock, a second null check keeps a racing thread from replacing a
                // manager already built.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after an attach with the fix disabled, a fragment whose base context is now
        // null still gets the cached wrapper, while a fresh instance gets null.
        if (super.getContext() != null || contextFixDisabled) {
            initializeContext();
            return contextWrapper_Deprecated;
        }
        return null;
    }

    public final void initializeContext() {
        if (contextWrapper_Deprecated == null) {
            Context context = super.getContext();
            contextWrapper_Deprecated = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read once alongside the wrapper, so later changes to the base context do not update
            // the flag.
            contextFixDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory());
    }
}
