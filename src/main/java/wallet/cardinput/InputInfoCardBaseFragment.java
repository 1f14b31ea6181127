/*
 * Hilt base fragment for InputInfoCardFragment that injects itself on first attach by casting its
 * generated component to InputInfoCardInjector and passing itself in. Attach runs super.onAttach,
 * then builds the context wrapper once, then injects. getContext returns that wrapper, and each
 * layout inflater is cloned with its own wrapper. View models come from
 * HiltViewModelFactories.forFragment, and one FragmentComponentManager is built lazily under
 * componentLocker.
 */
package wallet.cardinput;

import app.util.AppUtils;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import component.ComponentManagerOwner;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base2.BaseBindingFragment;

import app.functional.ThreeArgFunction;


public abstract class InputInfoCardBaseFragment<Binding extends ViewDataBinding> extends BaseBindingFragment<Binding> implements ComponentManagerOwner {

    /**
     * Created on the first ensureContextWrapper call and kept; getContext returns this object
     * instead of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set with the wrapper from ContextUtils.isHiltContext; when true, getContext returns the
     * wrapper even without a host context.
     */
    public boolean disableGetContextFix;
    /**
     * volatile lets another thread see the fully built manager after the unlocked null check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLocker = new Object();
    /**
     * Set before the injection call, so a later attach through either overload does not inject
     * again.
     */
    public boolean isInjected = false;

    public InputInfoCardBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflateBinding) {
        super(inflateBinding);
    }

    /**
     * Private, so only attach and getContext build the wrapper; only the first call does, from
     * super.getContext() at that moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet. On a reattach it requires the kept
        // wrapper to resolve to this activity, since that wrapper is never rebuilt.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!isInjected) {
            // The next statement casts the component to InputInfoCardInjector and this to
            // InputInfoCardFragment; a mismatch in either throws ClassCastException, with the flag
            // already set.
            isInjected = true;
            ((InputInfoCardInjector) generatedComponent()).inject((InputInfoCardFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // No activity check here; isInjected alone stops a second injection when both overloads
        // run.
        ensureContextWrapper();
        if (!isInjected) {
            isInjected = true;
            ((InputInfoCardInjector) generatedComponent()).inject((InputInfoCardFragment) this);
        }
    }

    @Override
    public final @NonNull LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, separate from contextWrapper, gives views inflated through the
        // clone a context tied to this fragment.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked creation under componentLocker: only one manager is ever built per
            // fragment.
            synchronized (componentLocker) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @Nullable
    @CallSuper
    public final Context getContext() {
        // No host context yet: hand out nothing unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to HiltViewModelFactories.forFragment together with this
        // fragment.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
