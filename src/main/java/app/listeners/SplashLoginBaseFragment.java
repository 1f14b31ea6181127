/*
 * Base for SplashLoginFragment that attaches a Hilt fragment component. The first onAttach wraps
 * the host context with this fragment, creates the component manager lazily under a lock, and runs
 * the component's injection once. getContext and onGetLayoutInflater both return the wrapped
 * context, so lookups from the fragment and its inflated views go through this component. The
 * default ViewModel factory is wrapped by DefaultViewModelFactories in the same chain.
 */
package app.listeners;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import component.ComponentManagerOwner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseBindingFragment;

import com.prirezo.app.ui.login.SplashLoginFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.functional.ThreeArgFunction;

public abstract class SplashLoginBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Once true, getContext returns the wrapper even when the superclass context has gone back to
     * null.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    public SplashLoginBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must be to the same activity that the current wrapper resolves to. The first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so a failed injection is not attempted again on a
            // later attach.
            injected = true;
            // Both casts run before injection. The component must implement
            // SplashLoginFragmentComponent and this object must be a SplashLoginFragment, or a
            // ClassCastException ends the attach. injectSplashLoginFragment takes no argument.
            SplashLoginFragmentComponent component = (SplashLoginFragmentComponent) generatedComponent();
            SplashLoginFragment fragment = (SplashLoginFragment) this;
            component.injectSplashLoginFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload repeats the Activity overload's work without the activity check. The
        // injected flag keeps injection to once if both run.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SplashLoginFragmentComponent component = (SplashLoginFragmentComponent) generatedComponent();
            SplashLoginFragment fragment = (SplashLoginFragment) this;
            component.injectSplashLoginFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fragment-scoped wrapper, so views inflated here resolve through this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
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
        // Yields null only before any base context exists and while hasBaseContext is false.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !hasBaseContext)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    // Wraps the base context together with this fragment, only once.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Computed once, from the unwrapped superclass context, at the moment the wrapper is
            // first built.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @SuppressWarnings({"RestrictTo", "LambdaLast"})
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to Hilt, so ViewModels come from the
        // component chain and the superclass factory serves as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
