/*
 * Supplies a login-aware binding fragment with lazily built injection state and injects it once,
 * after checking that it is a DefaultWebViewFragment. Each onAttach overload first builds a
 * context wrapper from the host context. Then, guarded by injected, it casts the generated
 * component to WebViewEntryPoint and calls its argument-free inject. getContext and the cloned
 * inflater hand out contexts tied to this fragment, and the manager is made on first use under
 * componentLock.
 */
package ui.base2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;

import com.prirezo.sdk.ui.base.DefaultWebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WebViewHiltFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Read from ContextUtils only at first wrapper build; while false, getContext returns null
     * once the host context is gone.
     */
    public boolean disableGetContextFix = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when the wrapper already built belongs to the activity now
        // attaching.
        boolean checkArgument = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        AppUtils.checkArgument(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before the casts, so a failing cast is not retried by the other onAttach
            // overload.
            injected = true;
            WebViewEntryPoint entryPoint = (WebViewEntryPoint) generatedComponent();
            // Fails fast if this is not a DefaultWebViewFragment.
            DefaultWebViewFragment fragment = (DefaultWebViewFragment) this;
            // No argument is passed, so the component never receives this fragment.
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            WebViewEntryPoint entryPoint = (WebViewEntryPoint) generatedComponent();
            // Fails fast if this is not a DefaultWebViewFragment.
            DefaultWebViewFragment fragment = (DefaultWebViewFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper of the inflater and this fragment is built on each call and used for the
        // clone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Without a host context, the wrapper is only returned when the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs once; later attaches keep this wrapper, and the flag stays as first read.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Use a Factory that wraps the super class's Factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer volatile read avoids the lock after creation, and the
        // inner check keeps it to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
