/*
 * Adds Hilt injection to a fragment whose concrete type must be MonthYearPickerDialog, as the
 * casts in onAttach require. Attach wraps the host context once, requires any re-attach to reach
 * the same activity, then injects through a component built lazily by generatedComponent().
 * getContext(), the layout inflater and the default view model factory all expose that component
 * to code using them.
 */
package app.history.monthpicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base3.BaseViewFragment;
import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class CalendarBaseFragment extends BaseViewFragment implements ComponentManagerOwner {
    // Wrapper handed out by getContext().
    // It will be null until ensureContextWrapper() is called.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Created at most once; volatile so a thread reading it outside the lock sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a second onAttach overload or a later re-attach never
     * injects again; if injection throws, the flag stays true and it is not retried.
     */
    public boolean injected = false;
    // Lets getContext() return the wrapper even while the fragment has no context.
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // This class sets hasParentContext only after a wrapper exists, so before the first attach
        // this returns null rather than wrapping a missing context.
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
        // Passes on first attach, when no wrapper exists; the wrapper is then kept across detach,
        // so a re-attach must resolve to this same activity.
        app.util.AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CalendarFragmentInjector) ((ComponentManagerOwner) this)
                    .generatedComponent()).injectCalendarFragment((MonthYearPickerDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CalendarFragmentInjector) ((ComponentManagerOwner) this)
                    .generatedComponent()).injectCalendarFragment((MonthYearPickerDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call, so views inflated with this inflater see the
        // fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips locking once the manager exists; the inner one stops two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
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
