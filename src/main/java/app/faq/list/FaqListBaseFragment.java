/*
 * Gives a binding fragment a context wrapper and a lazily built Hilt component, and injects it
 * once through FaqListEntryPoint. The binding factory goes straight to BaseBindingFragment.
 * ensureContext creates the wrapper on first need, and getContext and onGetLayoutInflater reuse
 * it. The shared injected flag makes only the first onAttach overload inject.
 */
package app.faq.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.ui.base2.BaseBindingFragment;

import checks.Checks;

import com.prirezo.app.ui.main.faq.list.FaqListFragment;

import app.ui.common.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;

import app.hilt.viewmodel.HiltViewModelFactories;

public abstract class FaqListBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    /**
     * Built once by ensureContext and not replaced, so onAttach(Activity) can detect a reattach to
     * another activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set together with the wrapper; when true, getContext still returns the wrapper after the
     * framework context goes null.
     */
    public boolean parentIsHilt;

    /**
     * volatile so threads taking the unlocked path in generatedComponent see the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before inject is called, so the other onAttach overload sees true and skips injection.
     */
    public boolean injected = false;

    public FaqListBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingFactory) {
        // The factory, taking an inflater, parent and attach flag, is only forwarded to the
        // superclass.
        super(bindingFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the activity being attached to.
        Checks.checkArgument(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Runs after the activity check so the check sees only a wrapper from a previous attach;
        // on a first attach it is null and passes.
        ensureContext();
        if (!injected) {
            injected = true;
            FaqListEntryPoint entryPoint = (FaqListEntryPoint) generatedComponent();
            // Fails fast when this is not a FaqListFragment.
            FaqListFragment fragment = (FaqListFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FaqListEntryPoint entryPoint = (FaqListEntryPoint) generatedComponent();
            // Fails fast when this is not a FaqListFragment.
            FaqListFragment fragment = (FaqListFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // Views inflated through the cloned inflater get the fragment's wrapper as their context
        // instead of the plain host context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: two first callers may both pass this check, but only one builds
        // the manager inside lock.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when both the framework context is missing and the parent was not
        // a Hilt context.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Reads super.getContext(); calling this class's getContext here would loop back into
            // ensureContext.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            parentIsHilt = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view model creation goes through HiltViewModelFactories.
        return HiltViewModelFactories.forFragment(this,
                super.getDefaultViewModelProviderFactory());
    }
}
