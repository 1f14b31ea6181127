/*
 * Hilt base fragment that, on first attach, casts the generated component to FragmentInjector and
 * calls inject. The fragment must itself be a VerifyTransactionPinFragment, or the cast throws.
 * Attach runs super.onAttach, then builds the context wrapper once, then injects, so the wrapper
 * exists before the component is requested. The wrapper replaces the host context in getContext,
 * and a fresh one backs each layout inflater. View models come through Hilt's fragment factory.
 */
package app.pin.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base4.BaseViewModel;

import ui.base2.BaseFragmentWithBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ViewModelBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithBinding<ViewBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created on the first ensureContextWrapper call and kept for the fragment's lifetime; every
     * getContext call returns this same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Evaluated together with contextWrapper from the host context; when true, getContext skips
     * its null-host check.
     */
    public boolean disableGetContextFix;
    /**
     * volatile lets another thread see the fully built component manager after the unlocked null check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLocker = new Object();
    /**
     * Flipped before inject runs, so a second onAttach call, from either overload, never injects
     * again.
     */
    public boolean isInjected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On first attach the wrapper is still null and the check passes. On a reattach the
        // existing wrapper must point at this activity, since ensureContextWrapper keeps the old
        // one; a different activity makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!isInjected) {
            isInjected = true;
            // Throws ClassCastException if the object from generatedComponent() does not implement
            // FragmentInjector.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast checks that this is the concrete fragment.
            VerifyTransactionPinFragment fragment = (VerifyTransactionPinFragment) this;
            injector.inject();
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs without the activity check that the Activity overload makes; the isInjected flag
        // stops a second inject when both overloads run.
        ensureContextWrapper();
        if (!isInjected) {
            isInjected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast checks that this is the concrete fragment.
            VerifyTransactionPinFragment fragment = (VerifyTransactionPinFragment) this;
            injector.inject();
        }
    }

    @Override
    public final @NonNull LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around this inflater on every call, not the cached contextWrapper,
        // so views inflated through the clone see this fragment as their context.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked creation under componentLocker: only one component manager is ever built per
            // fragment.
            synchronized (componentLocker) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @Nullable
    @CallSuper
    public final Context getContext() {
        // No host context yet: hand out nothing unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory stays the fallback for view models that Hilt's factory does not build.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag, both from
        // super.getContext() as it is at that moment.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
