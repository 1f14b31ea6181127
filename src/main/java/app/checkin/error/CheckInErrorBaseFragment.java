/*
 * Gives a fragment a context wrapper and a lazily built Hilt component, and injects it once
 * through CheckInErrorEntryPoint. The wrapper is built on first need by ensureContext and then
 * returned by getContext and used by onGetLayoutInflater. The two onAttach overloads share one
 * injected flag, so only the first to run injects. View models come from a factory that wraps the
 * default one.
 */
package app.checkin.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base4.BaseViewModel;

import checks.Checks;

import com.prirezo.sdk.ui.checkin.error.CheckInErrorFragment;

import app.ui.common.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base2.BaseLoginAwareFragment;

import component.ComponentManagerOwner;

import app.hilt.viewmodel.HiltViewModelFactories;

public abstract class CheckInErrorBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Built once from the framework context and kept across detaches; onAttach(Activity) uses it
     * to reject a different host activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Captured alongside the wrapper; it decides whether getContext may still return the wrapper
     * once the framework context is null.
     */
    public boolean parentIsHilt;

    /**
     * volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads and never reset, so injection happens at most once per
     * instance.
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
        // The activity check runs before this call, so it compares against a wrapper from an
        // earlier attach; on a first attach the wrapper is null and the check passes.
        ensureContext();
        if (!injected) {
            injected = true;
            CheckInErrorEntryPoint entryPoint = (CheckInErrorEntryPoint) generatedComponent();
            // Fails fast when this is not a CheckInErrorFragment.
            CheckInErrorFragment fragment = (CheckInErrorFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            CheckInErrorEntryPoint entryPoint = (CheckInErrorEntryPoint) generatedComponent();
            // Fails fast when this is not a CheckInErrorFragment.
            CheckInErrorFragment fragment = (CheckInErrorFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // The cloned inflater carries this fragment's wrapper, so views inflated through it
        // receive a context bound to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids the lock on later calls; the second, inside the lock, stops
        // two racing threads from each building a manager.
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
        // Example: after detach super.getContext() is null; with parentIsHilt false this returns
        // null, with it true the saved wrapper is returned.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Must be super.getContext(), since this class's getContext calls back into
            // ensureContext.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            parentIsHilt = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default fragment factory is handed in as the delegate for view model creation.
        return HiltViewModelFactories.forFragment(this,
                super.getDefaultViewModelProviderFactory());
    }
}
