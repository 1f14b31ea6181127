/*
 * Wires Hilt into PaymentResultSuccessManageFragment. On attach it wraps the host context and
 * lazily creates the fragment component under double-checked locking. It then calls that
 * component's inject, with this cast to the concrete fragment, once per instance. getContext and
 * the layout inflater expose wrappers bound to this fragment, and view models come from Hilt's
 * fragment factory around the superclass default.
 */
package app.paymentresult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseLoginAwareFragment;
import app.util.AppUtils;

public abstract class PaymentResultSuccessManageBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends  BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Cached after first creation; getContext returns this same object on every later call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the base context alongside the wrapper; true lets getContext answer after the
     * base context is gone.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only by the creation check in generatedComponent.
     */
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Both conditions must hold to return null: no base context, and the fix not disabled.
        if (super.getContext() == null && !this.contextFixDisabled)
            return null;
        initializeContext();
        return this.contextWrapper;
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check compares against the activity the cached wrapper was built in; on a first
        // attach no wrapper exists, so it passes.
        AppUtils.checkArgument((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // injected is set first, then the component cast and inject run; the cast to
        // PaymentResultSuccessManageFragment fails for any other subclass.
        if (!this.injected) {
            this.injected = true;
            ((PaymentResultSuccessManageInjector)generatedComponent()).inject((PaymentResultSuccessManageFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((PaymentResultSuccessManageInjector)generatedComponent()).inject((PaymentResultSuccessManageFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone, so the wrapped context applies only to views this fragment inflates.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
