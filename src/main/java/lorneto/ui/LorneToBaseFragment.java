/*
 * Builds a context wrapper on attach, then injects through the LorneToInjector view of the
 * component from a lazily made FragmentComponentManager. getContext and onGetLayoutInflater return
 * wrapped contexts, and the default ViewModel factory is handed to HiltViewModelFactories.
 */
package lorneto.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import ui.base2.BaseLoginAwareFragment;
import component.ComponentManagerOwner;

/**
 * Base fragment holding its own Hilt fragment component, injected once on attach. The inject calls
 * cast this to LorneToFragment, so attaching any other subclass fails.
 */
public abstract class LorneToBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Null until the first generatedComponent call; volatile so that the double-checked creation
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built once from the base context and then shared by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean needsContextWrapper;

    /**
     * Set ahead of the inject call, so a second onAttach of either overload skips injection.
     */
    public boolean injected = false;

    /**
     * Uses super.getContext because this class's getContext would re-enter here; only the first
     * base context shapes the wrapper.
     */
    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            needsContextWrapper = ContextUtils.requiresContextWrapper(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment already holds a wrapper for an activity other than the one
        // attaching.
        AppUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LorneToInjector) generatedComponent()).inject((LorneToFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LorneToInjector) generatedComponent()).inject((LorneToFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built from the inflater on each call, so inflated views use a context
        // wrapped for this fragment rather than componentContextWrapper.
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
        // Null only when there is no base context and no wrapper requirement was recorded;
        // otherwise the wrapper is made if missing and returned.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        } else {
            initContextWrapper();
            return componentContextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory, along with this fragment, to
        // HiltViewModelFactories.forFragment.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
