/*
 * Passes the binding inflater straight to BaseBindingFragment and adds Hilt wiring around the
 * fragment lifecycle. The order inside onAttach matters: the parent attaches first so
 * super.getContext() is set, the wrapper is then built from it, and only then does injection run.
 * Before any attach getContext() yields null, while generatedComponent() may build its manager
 * from any thread.
 */
package app.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.main.wallet.wallet_register.GarveTixFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt wiring for GarveTixFragment: one injection on attach, a wrapped context and inflater,
 * and view models built through this fragment's component. Another subclass fails the casts in
 * onAttach with ClassCastException.
 */
public abstract class BaseGarveTixFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    // Wrapper handed out by getContext().
    // It will be null until ensureContextWrapper() is called.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Lazily created under componentLock; volatile so the unlocked read in generatedComponent()
     * never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when onAttach runs again or both overloads fire; it is set
     * ahead of the call, so a throwing injector is not retried.
     */
    public boolean injected = false;
    // Lets getContext() return the wrapper even while the fragment has no context.
    public boolean hasParentContext;

    public BaseGarveTixFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Context getContext() {
        // A wrapper is only created when a base context exists or one already was, since this
        // class leaves hasParentContext false until ensureContextWrapper() runs.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach has no wrapper and passes; a re-attach must land on the activity the
        // existing wrapper resolves to.
        app.util.AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((GarveTixFragmentInjector) ((ComponentManagerOwner) this).generatedComponent()).injectGarveTixFragment(
                    (GarveTixFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((GarveTixFragmentInjector) ((ComponentManagerOwner) this).generatedComponent()).injectGarveTixFragment(
                    (GarveTixFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context anew on every call so inflated views resolve this
        // fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is only taken while the manager is still null, and the second
        // test inside it keeps racing callers to one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Built once from the parent's context and then kept, even after detach; hasParentContext
        // is read at the same moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, wrapping the default that the superclass would return.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
