/*
 * Provides member injection, a wrapped context and a view-model factory for a
 * BaseFragmentWithLogout subclass. Each onAttach overload builds componentContext once through
 * initializeComponentContext. It then takes an InjectableFragmentComponent from the lazily created
 * FragmentComponentManager and calls injectInjectableFragment, at most once per instance.
 * getContext returns the stored wrapper, and onGetLayoutInflater wraps every inflater it receives.
 * View models come from Hilt's DefaultViewModelFactories, using the superclass factory as the
 * delegate.
 */
package app.booking.changeflight;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ui.base2.BaseFragmentWithLogout;

public abstract class BaseInjectableFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel>
        implements ComponentManagerOwner {

    /**
     * Volatile so the lock-free first check in generatedComponent sees a completely constructed
     * manager once another thread has set it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach call skips injection.
     */
    public boolean injected = false;

    /**
     * The stored wrapper; built by initializeComponentContext, returned by getContext and checked
     * against the activity in onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Captured with the wrapper; keeps getContext returning the wrapper once super.getContext() is
     * null.
     */
    public boolean hasHiltContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper existingContext = componentContext;
        // Fails when a wrapper already exists and FragmentComponentManager.findActivity of it is not this same activity; the first
        // call always passes.
        AppUtils.checkArgument(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();

        if (!injected) {
            injected = true;
            InjectableFragmentComponent component = (InjectableFragmentComponent) generatedComponent();
            // The cast throws ClassCastException unless this object is a MoreFlightsMcBottomSheet,
            // so other subclasses fail at their first attach.
            MoreFlightsMcBottomSheet fragment = (MoreFlightsMcBottomSheet) this;
            component.injectInjectableFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload builds the wrapper without the same-activity check made by
        // onAttach(Activity).
        initializeComponentContext();

        if (!injected) {
            injected = true;
            InjectableFragmentComponent component = (InjectableFragmentComponent) generatedComponent();
            MoreFlightsMcBottomSheet fragment = (MoreFlightsMcBottomSheet) this;
            component.injectInjectableFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per inflater, kept apart from componentContext, gives inflated views a
        // context tied to this fragment.
        return parentInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids the lock after creation; the inner test inside the lock prevents
        // two threads from both creating a manager.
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
        // Null only while no host context exists and no Hilt context was recorded at wrapper
        // creation.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        // Builds the wrapper here when getContext is called before onAttach has done so.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory so @HiltViewModel classes are built from this
        // fragment's component, while other view models go to the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once; later calls keep the first wrapper even if super.getContext() changes, which the check
     * in onAttach(Activity) relies on.
     */
    public final void initializeComponentContext() {
        // Runs its body only once, so the wrapper and hasHiltContext keep the values from the
        // first call.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = ContextUtils.hasHiltContext(super.getContext());
        }
    }

}
