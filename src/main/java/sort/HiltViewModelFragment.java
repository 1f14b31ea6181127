/*
 * Lets a BaseFragmentWithLogout subclass receive Hilt injection through a fragment component. Each
 * onAttach attaches the superclass and sets up a wrapped context once. Only on the first attach
 * does it cast generatedComponent to ViewModelFragmentInjector, check the subclass by casting to
 * SortBottomSheetFragment, and call injectViewModelFragment. getContext and the layout inflater
 * hand out Hilt wrapper contexts, and the default view model factory comes from Hilt's
 * DefaultViewModelFactories.
 */
package sort;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseFragmentWithLogout;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltViewModelFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    /**
     * Created lazily and cached. getContext returns it instead of the superclass context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Final lock object for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean parentIsHiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // wrapper holds the state from any earlier attach, so a null value means this is the first
        // attach and the check passes.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ViewModelFragmentInjector injector = (ViewModelFragmentInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            SortBottomSheetFragment fragment = (SortBottomSheetFragment) this;
            injector.injectViewModelFragment();
        }
    }

    @Override
    public final void onAttach(@NotNull Context context) {
        // If both overloads run for one attach, the shared injected flag keeps injection to a
        // single run.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ViewModelFragmentInjector injector = (ViewModelFragmentInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            SortBottomSheetFragment fragment = (SortBottomSheetFragment) this;
            injector.injectViewModelFragment();
        }
    }

    @NotNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped anew on each call and the inflater is cloned onto it;
        // contextWrapper is not involved.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which yields the component object that onAttach casts to the
        // injector.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Creates the Hilt context wrapper once, on first use.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext() to bypass this class's getContext, which would call back
            // into this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = ContextUtils.isParentHiltContext(super.getContext());
        }
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories builds a factory for this fragment around the superclass
        // factory. It is used when view models are requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
