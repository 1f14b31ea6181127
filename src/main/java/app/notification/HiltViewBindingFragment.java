/*
 * Base for a view-binding fragment that gets its dependencies from a Hilt fragment component
 * created on first use. Either onAttach overload wraps the parent context once in a
 * FragmentContextWrapper and, on the first attach, casts the component to ResultRequestInjector
 * and calls inject. That wrapper is what getContext returns and the context the layout inflater is
 * cloned into.
 */
package app.notification;

import app.hilt.viewmodel.HiltViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.ui.base2.BaseFragment;
import app.functional.ThreeArgFunction;
import app.util.AppUtils;

import com.prirezo.app.ui.login.notification.ResultRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Template for {@link BaseFragment} that provides dependency injection by Hilt.
 *
 * @param <B> type of the ViewBinding
 */
public abstract class HiltViewBindingFragment<B extends ViewDataBinding>
        extends BaseFragment<B>
        implements ComponentManagerOwner {

    public HiltViewBindingFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean parentContextAvailable;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity fails the check with the given message.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        ensureContextWrapper();
        // Both overloads can run for one attach, so the flag limits injection to the first call.
        if (!injected) {
            injected = true;
            ResultRequestInjector injector = (ResultRequestInjector) this.generatedComponent();
            // The cast requires the concrete fragment to be a ResultRequestFragment, otherwise it
            // throws ClassCastException.
            ResultRequestFragment fragment = (ResultRequestFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ResultRequestInjector injector = (ResultRequestInjector) this.generatedComponent();
            ResultRequestFragment fragment = (ResultRequestFragment) this;
            injector.inject();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterLayout = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper over the inflater's context makes inflated views see the
        // fragment-scoped context.
        return inflaterLayout.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterLayout, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read first without the lock, and the
        // second test inside the lock ensures only one FragmentComponentManager is built even if
        // two threads race.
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
            // Uses super.getContext() rather than getContext(), which would call back into this
            // method before the wrapper exists.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag recorded at wrapping time is true; with a
        // non-null parent context it always yields the same wrapper.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to HiltViewModelFactories.forFragment and returns the
        // factory it builds.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
