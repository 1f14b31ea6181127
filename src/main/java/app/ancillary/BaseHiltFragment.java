/*
 * Supplies context wrapping, member injection and a view-model factory for a BaseFragment
 * subclass. An attach builds componentContext through initializeComponentContext. It then asks
 * generatedComponent for a HiltFragmentComponent and calls its no-argument injectHiltFragment.
 * getContext returns that same stored wrapper, while onGetLayoutInflater builds a new one for each
 * inflater. Only the onAttach(Activity) overload checks that a repeat attach comes from the
 * activity held in the stored wrapper.
 */
package app.ancillary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ui.base2.BaseFragment;

/**
 * Injection base: the component manager is created lazily once, and injection runs at most once
 * per instance from either onAttach, whichever runs first.
 */
public abstract class BaseHiltFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragment<ViewBinding, ViewModel>
        implements ComponentManagerOwner {

    /**
     * Volatile so that a manager created under componentLock by one thread is seen fully built by
     * every other thread reading it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach call skips injection.
     */
    public boolean injected = false;

    /**
     * Returned by getContext; set once by initializeComponentContext and later read by the
     * activity check in onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Recorded when the wrapper is built; when true, getContext still returns the wrapper after
     * the host context is gone.
     */
    public boolean hasHiltContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper existingContext = componentContext;
        // Fails when a wrapper already exists and FragmentComponentManager.b of it is not this same activity; the first
        // call always passes.
        AppUtils.checkArgument(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();

        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component is not a HiltFragmentComponent.
            HiltFragmentComponent component = (HiltFragmentComponent) generatedComponent();
            // This cast throws ClassCastException unless the runtime instance is a
            // NotPaidAncillaryDialogFragment, so any other subclass fails on its first attach.
            NotPaidAncillaryDialogFragment fragment = (NotPaidAncillaryDialogFragment) this;
            component.injectHiltFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check in this overload; the wrapper is built from whatever
        // super.getContext() returns now.
        initializeComponentContext();

        if (!injected) {
            injected = true;
            HiltFragmentComponent component = (HiltFragmentComponent) generatedComponent();
            NotPaidAncillaryDialogFragment fragment = (NotPaidAncillaryDialogFragment) this;
            component.injectHiltFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the given inflater anew, independent of componentContext, so inflated
        // views carry a context bound to this fragment.
        return parentInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null test avoids locking on later calls, and the
        // second stops a racing thread from creating a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only while there is no host context and the wrapper was not built with a
        // Hilt context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        // Lets getContext itself build the wrapper when it is called before onAttach does.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory and this fragment to HiltViewModelFactories.forFragment,
        // which builds the returned factory.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once; later calls keep the first wrapper even if super.getContext() changes, which the check
     * in onAttach(Activity) relies on.
     */
    public final void initializeComponentContext() {
        // Guarded by the null test, so both fields keep the values from the first call.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = ContextUtils.hasHiltContext(super.getContext());
        }
    }
}
