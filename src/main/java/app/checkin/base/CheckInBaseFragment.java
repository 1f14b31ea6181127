/*
 * Gives a fragment a context wrapper and a lazily built Hilt component, and injects it once
 * through CheckInEntryPoint. ensureContext builds the wrapper from the framework context the first
 * time onAttach or getContext needs it. getContext and onGetLayoutInflater then hand out that same
 * wrapper. Both onAttach overloads share the injected flag, so whichever runs first injects and
 * the other skips.
 */
package app.checkin.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base4.BaseViewModel;

import checks.Checks;

import app.ui.common.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base2.BaseFragmentWithLogout;

import component.ComponentManagerOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for CaptchaSheetFragment: wraps the fragment context and injects once, on whichever onAttach
 * overload runs first.
 */
public abstract class CheckInBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Set only by ensureContext and never cleared, so a later attach to a different activity is
     * caught by the check in onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Recorded when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the framework context becomes null.
     */
    public boolean parentIsHilt;

    /**
     * volatile so a thread that reads a non-null value outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Plain field shared by both onAttach overloads; it is set before inject runs, so the other
     * overload finds it true and does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the activity being attached to.
        Checks.checkArgument(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Comes after the activity check, so the check compares against a wrapper kept from an
        // earlier attach; on a first attach contextWrapper is null and the check passes.
        ensureContext();
        if (!injected) {
            injected = true;
            CheckInEntryPoint entryPoint = (CheckInEntryPoint) generatedComponent();
            // Fails fast when this is not a CaptchaSheetFragment.
            CaptchaSheetFragment fragment = (CaptchaSheetFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            CheckInEntryPoint entryPoint = (CheckInEntryPoint) generatedComponent();
            // Fails fast when this is not a CaptchaSheetFragment.
            CaptchaSheetFragment fragment = (CaptchaSheetFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // Cloning with the fragment's wrapper means views inflated through this inflater get a
        // context tied to this fragment rather than the bare host context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: if two threads both see null here, only the first to take lock
        // builds the manager, and the second finds it set and skips.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() rather than getContext(), because the override calls
            // ensureContext and would recurse while contextWrapper is still null.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            parentIsHilt = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
