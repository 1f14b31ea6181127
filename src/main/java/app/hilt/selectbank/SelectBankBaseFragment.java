/*
 * Gives SelectBankFragment Hilt field injection on top of a data-binding fragment base. Attaching
 * wraps the host context once, builds the fragment component lazily and injects exactly once. The
 * inject call casts this to SelectBankFragment, so any other subclass fails that cast. Context and
 * layout inflater requests are answered with wrappers tied to this fragment, and view models come
 * from a factory built from the fragment and the superclass default.
 */
package app.hilt.selectbank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;

public abstract class SelectBankBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {

    /**
     * Created at most once, on first use of generatedComponent; volatile pairs with the lock so
     * the unlocked read sees a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Stays false until initializeContext runs, so getContext returns null before the first
     * attach.
     */
    public boolean contextFixDisabled;

    public SelectBankBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bind) {
        super(bind);
    }

    /**
     * Private here, so only this class triggers wrapper creation; the first call that finds no
     * wrapper fixes both fields for the life of the instance.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // Passes on a first attach, when no wrapper exists, or when the wrapper's activity matches
        // the new one.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initializeContext();
        // Set before calling inject, so a later onAttach on the same instance skips injection.
        if (!injected) {
            injected = true;
            ((SelectBankInjector) generatedComponent()).inject((SelectBankFragment) (this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((SelectBankInjector) generatedComponent()).inject((SelectBankFragment) (this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The clone carries a new wrapper around the superclass inflater, so views inflated
        // through it reach this fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Example: once the fix is disabled and the base context later becomes null, this branch
        // still runs and hands back the cached wrapper.
        if (super.getContext() != null || contextFixDisabled) {
            initializeContext();
            return contextWrapper;
        }
        return null;
    }

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
