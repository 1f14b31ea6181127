/*
 * Attach-time setup for a logout-aware data-binding fragment. Either onAttach overload creates a
 * context wrapper and then, only on the first attach, casts the lazily built component to
 * ClaimFragmentInjector and calls injectClaimFragment. getContext and onGetLayoutInflater hand out
 * wrappers bound to this fragment, not the host's context. The view-model factory comes from
 * DefaultViewModelFactories layered over the superclass factory. The injected flag and
 * contextWrapper are per-instance state shared by both attach paths.
 */
package app.base.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.base2.BaseFragmentWithLogout;
import app.ui.base4.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.AppUtils;

/**
 * Base for PnrNotifySheet: lazy component, wrapped context and single injection on attach.
 */
public abstract class BaseSdkDialogFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Lazily created and then reused; it stays null until initContextWrapper runs, from onAttach
     * or from getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean parentContextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // The check passes on first attach because the wrapper is still null. A later attach to a
        // different activity than the one the wrapper was built for fails.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times "
                + "with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            // Set before calling the injector, so a nested or second onAttach sees true and does
            // not inject a second time.
            injected = true;
            ClaimFragmentInjector injector = (ClaimFragmentInjector) generatedComponent();
            // Only checks the concrete fragment type; the injector takes no argument.
            PnrNotifySheet fragment = (PnrNotifySheet) this;
            injector.injectClaimFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Needed because super.onAttach(context) can itself reach the Activity overload, which
            // may already have injected.
            injected = true;
            ClaimFragmentInjector injector = (ClaimFragmentInjector) generatedComponent();
            PnrNotifySheet fragment = (PnrNotifySheet) this;
            injector.injectClaimFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views a context wrapper that refers back to this
        // fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated once, together with the wrapper, and never refreshed afterwards.
            parentContextChecked = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read plus a second check under componentLock ensures at most one
        // FragmentComponentManager per fragment, even with concurrent callers.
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
        // Null only when the base context is missing and the flag is false. In every other case
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !parentContextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
