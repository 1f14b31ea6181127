/*
 * Base fragment that owns a Hilt fragment component and, on first attach, passes itself as a
 * ResultFlightDepartureFragment to that component cast to DepartureFragmentInjector.
 * ensureContextWrapper builds one wrapper context, which getContext returns, while
 * onGetLayoutInflater builds a separate wrapper around the inflater. Both onAttach overloads share
 * the injected flag, so either may run first.
 */
package app.booking.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base4.BaseViewModel;
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import ui.base2.BaseLoginAwareFragment;

public abstract class DepartureFragmentBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements component.ComponentManagerOwner {

    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; once it is set, later calls skip the
     * lock.
     */
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Hilt's get-context flag, captured along with the wrapper; when true, getContext still
     * returns the wrapper after the host context becomes null.
     */
    public boolean isHiltContext;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is built on first attach and kept, so attaching again is allowed only when
        // its activity is this same activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Setting the flag first means a second onAttach call, or a retry after a failed
        // injection, does nothing. A subclass that is not a ResultFlightDepartureFragment gets a
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((DepartureFragmentInjector) generatedComponent()).injectDepartureFragment((ResultFlightDepartureFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // This must run first because ensureContextWrapper reads super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DepartureFragmentInjector) generatedComponent()).injectDepartureFragment((ResultFlightDepartureFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false, for example
        // before the first attach.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's view model factory is given the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
