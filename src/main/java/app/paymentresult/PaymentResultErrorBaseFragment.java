/*
 * Adds Hilt injection to PaymentResultErrorFragment on top of a login-aware binding and view-model
 * fragment. The host context is wrapped on attach and the fragment component is created lazily
 * under a lock. That component, cast to PaymentResultErrorInjector, injects this once. View models
 * are created through Hilt's fragment factory, with the superclass factory as its delegate.
 */
package app.paymentresult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseLoginAwareFragment;
import app.util.AppUtils;

public abstract class PaymentResultErrorBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Remains false before the first wrapper exists, which makes getContext return null ahead of
     * attach.
     */
    public boolean contextFixDisabled;
    /**
     * Written only inside the synchronized block; volatile lets the fast path read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled)
            return null;
        initializeContext();
        return this.contextWrapper;
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built from the base context current at the first call and is kept
            // afterwards.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained instance re-attached to another activity fails this condition, since the
        // cached wrapper points at the first activity.
        AppUtils.checkArgument((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Guards the cast and the inject call, so a repeat attach does neither again.
        if (!this.injected) {
            this.injected = true;
            ((PaymentResultErrorInjector)generatedComponent()).inject((PaymentResultErrorFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((PaymentResultErrorInjector)generatedComponent()).inject((PaymentResultErrorFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with its own wrapper, not the cached contextWrapper.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        }
        return this.componentManager.generatedComponent();
    }

    public boolean injected = false;

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so subclasses cannot replace Hilt's factory; the superclass default is passed in
        // as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
