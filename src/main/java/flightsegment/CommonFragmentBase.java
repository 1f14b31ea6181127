/*
 * Wires a view-model fragment base into Hilt by hand. Attaching builds a cached
 * FragmentContextWrapper, lazily creates a FragmentComponentManager, and on the first attach casts
 * the generated component to CommonFragmentInjector and calls its no-argument injection method.
 * Before that call, each onAttach overload checks that the instance is a
 * FlightSegmentDetailFragment. getContext and onGetLayoutInflater return the wrapped context, and
 * view models come from Hilt's fragment factory wrapping the superclass factory.
 */
package flightsegment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseFragmentWithLogout;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import checks.Checks;

public abstract class CommonFragmentBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    /**
     * Only the first call creates the wrapper; contextInjected is recorded from the base context
     * at that same moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so when the Activity overload also runs during the
        // same attach, or the fragment attaches again, injection is skipped.
        if (!injected) {
            injected = true;
            CommonFragmentInjector injector =
                    ((CommonFragmentInjector) generatedComponent());
            // The cast fails if this is not the expected fragment
            FlightSegmentDetailFragment fragment = (FlightSegmentDetailFragment) this;
            injector.injectCommonFragment();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Succeeds when no wrapper exists yet; if one does, its activity must be this one, so a
        // fragment reattached to activity B after A fails the check.
        Checks.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CommonFragmentInjector injector =
                    ((CommonFragmentInjector) generatedComponent());
            // The cast fails if this is not the expected fragment
            FlightSegmentDetailFragment fragment = (FlightSegmentDetailFragment) this;
            injector.injectCommonFragment();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Uses the inflater's own context as the wrapped base, giving inflated views the
        // fragment-scoped context.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    @NonNull
    public final Object generatedComponent() {
        // Double-checked locking; without the inner check two threads passing the outer one could
        // each build a manager.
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
        // Returns null before attach unless contextInjected is already true; otherwise it returns
        // the single cached wrapper, creating it if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Read and set only in the two onAttach overloads.
     */
    public boolean injected = false;
    /**
     * Monitor for the lazy manager creation in generatedComponent.
     */
    public final Object lock = new Object();

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory delegates to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
