/*
 * Base class for CountryFragment that performs Hilt injection when attached. The host context is
 * wrapped in a FragmentContextWrapper, then the lazily made component is cast to
 * CountryFragmentComponent and used once to inject the fragment. getContext and the cloned layout
 * inflater expose that wrapper, and the default ViewModel factory goes through
 * DefaultViewModelFactories. Because the wrapper persists, the fragment must not be reattached to
 * a different activity.
 */
package pointofsale.country;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.settings.country.CountryFragment;

import component.ComponentManagerOwner;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;

public abstract class HiltCountryFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Comes from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * still returns the wrapper after the host context becomes null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    /**
     * Used with the volatile componentManager for double-checked creation, so only one manager is
     * ever built.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltCountryFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> threeArgFunction) {
        super(threeArgFunction);
    }

    /**
     * Makes the wrapper once and then keeps it, tying it to the first host context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the activity being attached differs from the one the cached wrapper was made
        // for.
        AppUtils.checkArgument(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Ensures the fragment is injected at most once however many onAttach calls occur.
        if (!this.injected) {
            this.injected = true;
            ((CountryFragmentComponent) generatedComponent()).injectCountryFragment((CountryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CountryFragmentComponent) generatedComponent()).injectCountryFragment((CountryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt context wrapper so views inflated for this fragment
        // get that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null only if there is no host context and contextInjected is false; in every other
        // case the wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can provide this fragment's ViewModels, falling
        // back to the original.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
