/*
 * A base binding fragment that wires itself into Hilt. It wraps its context in a
 * FragmentContextWrapper and injects itself once through a ForgotPasswordInjector on first attach.
 * It lazily builds one FragmentComponentManager that supplies the component. Context, layout
 * inflater and ViewModel factory are all routed through the Hilt wrapper, so views and view models
 * see the injected graph.
 */
package app.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.login.forgot_password.ForgotPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.auth.forgot.ForgotPasswordInjector;
import app.functional.ThreeArgFunction;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements ComponentManagerOwner {
    /**
     * Created on first attach and reused afterwards; getContext returns this wrapper instead of
     * the base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Records whether the base context is kept when detached; getContext uses it to decide between
     * returning null and the wrapper.
     */
    public boolean contextReady;

    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so injection runs only once, whichever is called first.
     */
    public boolean injected = false;

    public HiltBindingFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflater) {
        super(inflater);
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = ContextUtils.keepsContextWhenDetached(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ForgotPasswordInjector injector = (ForgotPasswordInjector) generatedComponent();
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
            injector.injectForgotPassword();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ForgotPasswordInjector injector = (ForgotPasswordInjector) generatedComponent();
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
            injector.injectForgotPassword();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so views it inflates can be resolved
        // against the fragment's component.
        return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is gone and not kept, this returns null rather than creating a
        // wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, which serves as its fallback.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
