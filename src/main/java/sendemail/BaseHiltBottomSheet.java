/*
 * Base for data-bound fragments with logout handling that wrap their context for Hilt and inject
 * themselves once. Attaching builds a FragmentContextWrapper through ensureContextWrapper. On the
 * first attach it also casts the lazily created component to SendEmailInjector and calls inject.
 * The wrapper is then returned from getContext and used to clone the layout inflater, and default
 * view models come from the Hilt factory.
 */
package sendemail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base2.BaseFragmentWithLogout;
import checks.Checks;
import com.prirezo.sdk.ui.checkin.sendemail.SendEmailBottomSheet;
import component.ComponentManagerOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;

public abstract class BaseHiltBottomSheet<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    /**
     * Built on the first ensureContextWrapper call and kept for the fragment's lifetime, which is
     * why a later attach to another activity is rejected.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isWrappedContext;
    /**
     * Volatile, so the first null test in generatedComponent can skip the lock once another thread
     * has published the manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second onAttach, or an exception thrown by inject, never leads
     * to another injection attempt.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // findActivity resolves the kept wrapper to its activity; an activity other than the one
        // now attaching fails the check.
        Checks.checkArgument(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SendEmailInjector injector = (SendEmailInjector) generatedComponent();
            // The cast fails fast if this base is used by another fragment class
            SendEmailBottomSheet sheet = (SendEmailBottomSheet) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SendEmailInjector injector = (SendEmailInjector) generatedComponent();
            // The cast fails fast if this base is used by another fragment class
            SendEmailBottomSheet sheet = (SendEmailBottomSheet) this;
            injector.inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the fragment's wrapper means views inflated here see the Hilt-wrapped
        // context instead of the host's.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no superclass context and isWrappedContext false, null is returned; otherwise the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !isWrappedContext) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both calls read super.getContext() and bypass this class's getContext, which would
            // recurse into ensureContextWrapper.
            isWrappedContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
