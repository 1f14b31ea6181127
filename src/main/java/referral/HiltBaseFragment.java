/*
 * Adds a Hilt fragment component to a BaseFragmentWithBinding subclass. Each attach runs the
 * superclass first, then builds a wrapped context once. On the first attach only, it gets the
 * component from generatedComponent as a BaseFragmentInjector, checks the subclass with a cast to
 * ConfirmInviteFriendDialog and calls injectFragment. The wrapped context backs getContext, a
 * fresh wrapper backs each inflater, and HiltViewModelFactories supplies the default view model
 * factory.
 */
package referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseFragmentWithBinding;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithBinding<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    /**
     * Null until ensureContextWrapper first runs. After that, this class never replaces it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Recorded from ContextUtils together with contextWrapper. getContext consults it when the
     * fragment has no host context.
     */
    public boolean parentIsHiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A re-attach to the same activity passes. A different activity fails here, because
        // contextWrapper would keep wrapping the old host context.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            ConfirmInviteFriendDialog fragment = (ConfirmInviteFriendDialog) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The flag is already true at this point, so a cast failure on this line or the next
            // is not retried on a later attach.
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            ConfirmInviteFriendDialog fragment = (ConfirmInviteFriendDialog) this;
            injector.injectFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater rather than reusing contextWrapper,
        // then clones the inflater onto it so inflated views reach this fragment's component.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Unsynchronized fast path. A second null check under componentLock ensures only one
        // manager is created here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Creates the Hilt context wrapper once, on first use.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = ContextUtils.isParentHiltContext(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through HiltViewModelFactories for this fragment. View
        // model lookups that give no explicit factory use the result.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
