/*
 * Gives the second registration-step fragment its Hilt dependencies. On attach it wraps the host
 * context, builds a per-fragment component lazily through generatedComponent, and calls the
 * component's inject once. The injected flag and the context wrapper are shared by both onAttach
 * overloads: the first to run injects, and later calls skip it. onAttach(Activity) alone also
 * verifies that the host activity is unchanged. getContext and the layout inflater return wrapper
 * contexts tied to this fragment, and the default view-model factory comes from
 * HiltViewModelFactories.
 */
package app.register.step2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment;
import app.hilt.viewmodel.HiltViewModelFactories;
import ui.base2.BaseFragmentWithSession;
import app.ui.base4.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltRegisterStep2Base<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithSession<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Stays null until initContextWrapper first runs; afterwards it is reused and checked against
     * the activity on reattach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile, so threads reading it outside componentLock see a fully constructed manager once
     * it is published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before inject is called, so a repeat attach through either overload never injects
     * twice, even if the first inject threw.
     */
    public boolean injected = false;


    /**
     * Only assigned when the wrapper is created, so it is false before the first attach.
     */
    public boolean needsWrapper;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext() as it is now; onAttach calls this after super.onAttach so
            // the host context is already set.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsWrapper = ContextUtils.needsContextWrapper(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code RegisterStep2Fragment} only once, however often this {@link #onAttach(Activity)} method is called.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Uses the wrapper from a previous attach: null on the first attach, so the check passes;
        // on a later attach the activity inside it must equal the one given.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            RegisterStep2Component fragmentComponent = (RegisterStep2Component) generatedComponent();
            // The cast throws ClassCastException if this instance is not a RegisterStep2Fragment,
            // before inject is reached.
            RegisterStep2Fragment fragment = (RegisterStep2Fragment) this;
            // The component's inject takes no argument.
            fragmentComponent.inject();
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code RegisterStep2Fragment} only once, however often this {@link #onAttach(Context)} method is called.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            RegisterStep2Component fragmentComponent = (RegisterStep2Component) generatedComponent();
            RegisterStep2Fragment fragment = (RegisterStep2Fragment) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper on every call around the inherited inflater, bound to this
        // fragment, so views inflated through it can reach the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Reads the volatile field once, then rechecks it under componentLock, so two racing first
        // calls still create only one manager.
        FragmentComponentManager componentManager = this.componentManager;
        if (componentManager == null) {
            synchronized(this.componentLock) {
                componentManager = this.componentManager;
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * {@inheritDoc}
     *
     *
     * <em>Note:</em> The provided {@code Context} will not be the {@code Context} passed into {@link
     * #onAttach(Activity)} but will wrap that {@code Context}.
     */
    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and needsWrapper is false, so null is
        // returned. With a host context, the wrapper is created if missing and returned.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This fragment and the inherited default factory are handed to HiltViewModelFactories,
        // whose factory becomes the default.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
