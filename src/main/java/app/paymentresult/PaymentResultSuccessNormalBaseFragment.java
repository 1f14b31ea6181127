/*
 * Supplies Hilt setup for PaymentResultSuccessNormalFragment. The first attach wraps the host
 * context and injects this exactly once, through a lazily built fragment component cast to
 * PaymentResultSuccessNormalInjector; later attaches skip injection. Context and inflater requests
 * get wrappers tied to this fragment. The view-model factory is Hilt's fragment factory over the
 * superclass default.
 */
package app.paymentresult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseLoginAwareFragment;
import app.util.AppUtils;

public abstract class PaymentResultSuccessNormalBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends  BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Null until generatedComponent first runs; volatile so the unsynchronized read never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Example: for a fresh instance, the base context is null and the flag is false, so the
        // result is null. After an attach with the fix disabled, a null base context still yields
        // the wrapper.
        if (super.getContext() == null && !this.contextFixDisabled)
            return null;
        initializeContext();
        return this.contextWrapper;
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated only on the call that creates the wrapper, so the flag is fixed from then
            // on.
            this.contextFixDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares the activity found from the cached wrapper with the one attaching; no wrapper
        // yet means a first attach, and the check passes.
        AppUtils.checkArgument((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((PaymentResultSuccessNormalInjector)generatedComponent()).inject((PaymentResultSuccessNormalFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Whichever overload runs first injects; the other sees the flag and skips.
        if (!this.injected) {
            this.injected = true;
            ((PaymentResultSuccessNormalInjector)generatedComponent()).inject((PaymentResultSuccessNormalFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call, separate from the one getContext caches.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second null check inside the lock, so only one manager is ever assigned.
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
