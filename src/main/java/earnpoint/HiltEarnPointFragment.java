/*
 * Gives a BaseFragmentWithSession subclass a Hilt fragment component. Each onAttach attaches the
 * superclass and builds a Hilt wrapper context once from the host context. On the first attach
 * only, it gets the component from generatedComponent, casts it to EarnPointInjector and calls its
 * inject method. getContext and onGetLayoutInflater hand out wrapper contexts, and the default
 * view model factory comes from HiltViewModelFactories.
 */
package earnpoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseFragmentWithSession;
import app.util.AppUtils;

import com.prirezo.sdk.ui.earnpoint.earnpointall.AllItemEarnPointFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltEarnPointFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithSession<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Written once under componentLock. It is volatile so the unlocked read in generatedComponent
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean parentIsHiltContext;
    /**
     * Limits injection to one run per instance. It is set before the call, so a failing inject is
     * not attempted again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper so the check compares the activity of the earlier
        // wrapper, if any, with the one now attaching.
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // This cast throws ClassCastException if the component does not implement
            // EarnPointInjector.
            EarnPointInjector injector = (EarnPointInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            AllItemEarnPointFragment fragment = (AllItemEarnPointFragment) this;
            injector.injectAllItemEarnPoint();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EarnPointInjector injector = (EarnPointInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            AllItemEarnPointFragment fragment = (AllItemEarnPointFragment) this;
            injector.injectAllItemEarnPoint();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner one keeps two racing
        // threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the ContextUtils flag, recorded when the wrapper
        // was built, is true.
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Creates the Hilt context wrapper once, on first use.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated from the same superclass context as the wrapper and never refreshed
            // afterward, since this block runs only while contextWrapper is null.
            this.parentIsHiltContext = ContextUtils.isParentHiltContext(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
