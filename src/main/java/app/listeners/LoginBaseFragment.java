/*
 * Base for LoginFragment that ties the fragment to a Hilt fragment component. On attach it wraps
 * the host context together with the fragment, builds the component lazily under a lock, and
 * injects the LoginFragment once. getContext and the layout inflater both hand out the wrapped
 * context, so views and callers resolve through this fragment's component, and the ViewModel
 * factory is wrapped in the same way. Before the first attach, getContext returns null.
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

import app.ui.base2.BaseFragment;

import com.prirezo.app.ui.login.LoginFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.functional.ThreeArgFunction;

public abstract class LoginBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> implements ComponentManagerOwner {

    /**
     * Created lazily by ensureContextWrapper and not reset anywhere here, so a non-null value also
     * means the fragment has been attached before.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even after the superclass context has
     * become null.
     */
    public boolean hasBaseContext;

    public final Object componentLock = new Object();

    // Creates and holds the fragment's Hilt component
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public LoginBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is accepted only when it is to the activity the existing wrapper already
        // points at. The first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so if injection throws, a later attach does not retry
        // it.
        if (!injected) {
            injected = true;
            ((LoginFragmentComponent) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // onAttach(Context) may run without the Activity overload, so it repeats the wrapper and
        // inject steps. The shared flag keeps injection to one run.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginFragmentComponent) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a fragment context wrapper so that views inflated for this
        // fragment see its component rather than the activity's.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the base context together with this fragment, only once.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is read from the unwrapped base context right after wrapping, and only this
            // first time.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and hasBaseContext is false. For
        // example, before the first attach both hold, so the result is null.
        if (super.getContext() == null
                && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Return the proper factory to be used to construct ViewModels.
     */
    @Override
    @SuppressWarnings({"RestrictTo", "LambdaLast"})
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
