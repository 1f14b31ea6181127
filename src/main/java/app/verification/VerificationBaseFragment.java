package app.verification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment;

import app.functional.ThreeArgFunction;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt wiring for VerificationCodesFragment: injects once on attach through VerificationInjector,
 * wraps the context and inflater and routes view models through the fragment's component. It also
 * names the screen hooks the fragment overrides: the bottom bar choice (isInterceptingBack), the
 * resume hook (onPageResumed) and the toolbar title (viewTitle). Its attach, context, inflater and
 * inject methods stay overridable: the wallet's LinkWalletOtpFragmentBase adds its own wiring.
 */
public abstract class VerificationBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasParentContext;

    public VerificationBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    /** Whether HomeActivity's bottom bar shows over this screen. */
    public boolean isInterceptingBack() {
        return true;
    }

    @Override
    public boolean isHomeBarVisible() {
        return isInterceptingBack();
    }

    /** Runs on every resume, after the base's own resume work. */
    public void onPageResumed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResumed();
    }

    /** The toolbar title; the same value as the base's title. */
    public String getViewTitle() {
        return getTitle();
    }

    public void setViewTitle(String viewTitle) {
        setTitle(viewTitle);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        app.util.AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads may run for one attach; only the first injects.
        if (!injected) {
            injected = true;
            ((VerificationInjector) generatedComponent()).injectVerificationCodesFragment((VerificationCodesFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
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

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
