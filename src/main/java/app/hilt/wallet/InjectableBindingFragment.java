/*
 * Adds a Hilt fragment component to a data-binding fragment whose binding is built by an inflate
 * function passed to the constructor. On attach it creates the shared context wrapper, then
 * injects this once as a ConfirmPasswordLinkWalletFragment through the
 * ConfirmPasswordLinkWalletInjector cast of generatedComponent. getContext returns the wrapper,
 * the layout inflater is cloned with its own wrapper, and default ViewModels go through
 * HiltViewModelFactories.
 */
package app.hilt.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class InjectableBindingFragment<B extends ViewDataBinding>  extends BaseBindingFragment<B> implements ComponentManagerOwner {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean needsContextWrapper;

    public boolean injected = false;

    /**
     * Hands the inflate function, which takes a LayoutInflater, a ViewGroup and a Boolean and
     * returns the binding, to BaseBindingFragment.
     */
    public InjectableBindingFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
    }

    /**
     * Builds the wrapper and needsContextWrapper from the first base context seen and does nothing
     * afterwards.
     */
    private void initContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            needsContextWrapper = ContextUtils.requiresContextWrapper(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before initContextWrapper, so it compares against the wrapper from an earlier
        // attach, if there was one.
        AppUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Casting this to ConfirmPasswordLinkWalletFragment means only that subclass can be
        // attached; the flag limits injection to once.
        if (!injected ) {
            injected = true;
            ((ConfirmPasswordLinkWalletInjector) generatedComponent()).inject((ConfirmPasswordLinkWalletFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmPasswordLinkWalletInjector) generatedComponent()).inject((ConfirmPasswordLinkWalletFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy double-checked creation under componentLock; the volatile field makes the result
        // visible to threads that skip the lock.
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
        // A never-attached fragment with no base context gets null. Once the wrapper exists and
        // needsContextWrapper is true, the wrapper is returned even after the base context is
        // gone.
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
