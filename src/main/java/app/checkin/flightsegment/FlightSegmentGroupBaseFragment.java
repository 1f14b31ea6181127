/*
 * Gives a data-binding fragment its own Hilt fragment component and injects it once on attach.
 * Each onAttach overload builds the context wrapper first. It then gets the component from
 * generatedComponent, which creates the FragmentComponentManager lazily, casts it to
 * FlightSegmentGroupInjector and injects this as a FlightSegmentGroupFragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts.
 */
package app.checkin.flightsegment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import ui.base2.BaseLoginAwareFragment;
import component.ComponentManagerOwner;

public abstract class FlightSegmentGroupBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean needsContextWrapper;

    /**
     * Set before injecting, so whichever onAttach overload runs first does the injection and any
     * later call skips it.
     */
    public boolean injected = false;

    /**
     * Runs its body only while no wrapper exists, so the first context seen fixes both fields. It
     * reads super.getContext because this class's getContext calls back here.
     */
    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            needsContextWrapper = ContextUtils.requiresContextWrapper(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or when that wrapper's activity is the one
        // attaching now.
        AppUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FlightSegmentGroupInjector) generatedComponent()).inject((FlightSegmentGroupFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FlightSegmentGroupInjector) generatedComponent()).inject((FlightSegmentGroupFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test under componentLock keeps two racing
        // threads from each creating a manager.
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
        // Returns null only while the base context is null and needsContextWrapper is false, which
        // holds before the first attach. Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        } else {
            initContextWrapper();
            return componentContextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
