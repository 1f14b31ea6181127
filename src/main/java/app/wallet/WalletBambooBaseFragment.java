/*
 * Wraps the fragment's context and layout inflater in a component-aware wrapper so that views and
 * view models resolve through the fragment's own component. The component manager is built lazily
 * on the first generatedComponent call, and the context wrapper is built on the first attach or
 * the first getContext, whichever comes first. Injection happens once, guarded by the injected
 * flag, whichever onAttach overload runs. View models come from Hilt's factory, which falls back
 * to the default one.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;
import kotlin.jvm.functions.Function3;

/**
 * Hilt-style base of WalletBambooFragment: owns its fragment component and injects the fragment
 * through WalletInjector on first attach. Both inject calls cast this to WalletBambooFragment.
 */
public abstract class WalletBambooBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {

    /**
     * Volatile so that the unlocked read in generatedComponent never sees a half-built manager
     * created by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean needsContextWrapper;

    /**
     * Set before the inject call, so that when both onAttach overloads run for one attach, the
     * fragment is still injected only once.
     */
    public boolean injected = false;

    public WalletBambooBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
    }

    private void initContextWrapper() {
        // Built only once; later calls keep the first wrapper, which onAttach(Activity) compares
        // against each new activity.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the raw context; when true, getContext returns the wrapper even while the
            // fragment is detached.
            needsContextWrapper = ContextUtils.requiresContextWrapper(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a different activity throws here, because the kept wrapper would still
        // point at the old activity.
        AppUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WalletInjector) generatedComponent()).injectWalletBambooFragment((WalletBambooFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WalletInjector) generatedComponent()).injectWalletBambooFragment((WalletBambooFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated by this fragment can reach
        // its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from each building one.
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
        // Null only while detached and no wrapper is needed.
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
