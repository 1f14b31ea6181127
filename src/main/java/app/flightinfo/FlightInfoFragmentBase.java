/*
 * Hooks a data-binding fragment into Hilt by hand. On attach it wraps the host context in a
 * FragmentContextWrapper, lazily creates a FragmentComponentManager, and injects itself once
 * through FlightInfoFragmentInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, and view model creation is routed through Hilt's fragment factory. Both onAttach
 * overloads and getContext share one wrapper, built at most once, plus the injected flag and the
 * lazily created component manager.
 */
package app.flightinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import ui.base2.BaseLoginAwareFragment;
import checks.Checks;

public abstract class FlightInfoFragmentBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseLoginAwareFragment<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    /**
     * Builds the wrapper only while it is null, so later calls keep the first wrapper and the
     * contextInjected value read at that moment.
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
        // The flag is set before injecting, so members are injected only once even when both
        // onAttach overloads run for one attach or the fragment attaches again.
        if (!injected) {
            injected = true;
            FlightInfoFragmentInjector injector =
                    ((FlightInfoFragmentInjector) generatedComponent());
            // Throws ClassCastException unless the concrete subclass is FlightInfoFragment.
            injector.injectFlightInfoFragment((FlightInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is null and the check passes; if the fragment is reattached
        // to activity B while its wrapper still resolves to activity A, the check fails.
        Checks.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FlightInfoFragmentInjector injector =
                    ((FlightInfoFragmentInjector) generatedComponent());
            injector.injectFlightInfoFragment((FlightInfoFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped around the inflater itself, so views inflated
        // for this fragment get the fragment-scoped context.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    @NonNull
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        // Returns null only when the base has no context and no Hilt context was recorded;
        // otherwise every call returns the same cached wrapper.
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
     * Per-instance monitor used only by generatedComponent.
     */
    public final Object lock = new Object();

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
