/*
 * Base for a binding fragment that Hilt injects by passing the fragment itself to
 * InputInfoCardDetailInjector on first attach. The component behind that call is built lazily by a
 * FragmentComponentManager, and a context wrapper derived from the host context is created once
 * and then served by getContext. View model creation goes through HiltViewModelFactories wrapping
 * the framework's default factory.
 */
package carddetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class InputInfoCardDetailFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltParent;

    /**
     * Volatile so a thread reading it without the lock sees the manager fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Ensures injection runs once per fragment instance; nothing here resets it, so a re-attach
     * skips injection.
     */
    public boolean injected = false;

    public InputInfoCardDetailFragmentBase(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> layoutMapper) {
        super(layoutMapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // from, since that wrapper is kept and reused.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Casting this to InputInfoCardDetailFragment fails with ClassCastException if any
            // other subclass extends this base.
            injected = true;
            ((InputInfoCardDetailInjector) generatedComponent()).injectInputInfoCardDetailFragment((InputInfoCardDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((InputInfoCardDetailInjector) generatedComponent()).injectInputInfoCardDetailFragment((InputInfoCardDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context rather than reusing contextWrapper, so inflated views
        // see the Hilt fragment wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
        // Example: after detach the host context is null; if hasHiltParent was true the retained
        // wrapper is returned, otherwise null.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltParent = ContextUtils.isHiltParent(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
