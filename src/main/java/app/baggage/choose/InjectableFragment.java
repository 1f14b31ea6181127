/*
 * Base fragment that owns a Hilt fragment component and injects itself once when attached. Both
 * onAttach overloads build the context wrapper through ensureContextWrapper. Then, guarded by the
 * injected flag, they cast the lazily created component to FragmentInjector and call it.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so anything using them reaches
 * this fragment's component.
 */
package app.baggage.choose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base4.BaseViewModel;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import component.ComponentManagerOwner;
import ui.base2.BaseFragmentWithLogout;

public abstract class InjectableFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Built once by ensureContextWrapper and not reset anywhere in this class, so a later attach
     * to a different activity fails the check in onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from Hilt's get-context flag when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean isHiltContext;

    /**
     * Checked and set by both onAttach overloads, and set before injecting, so injection runs at
     * most once even if it throws.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // The superclass method only marks the attach callback as called.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is accepted only to the same activity the existing wrapper was built for;
        // any other activity makes checkState fail with this message.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast checks that this is the expected fragment subclass.
            ChooseBaggageSheet sheet = (ChooseBaggageSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This runs first because ensureContextWrapper reads super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast checks that this is the expected fragment subclass.
            ChooseBaggageSheet sheet = (ChooseBaggageSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt wrapper context, so views inflated through it can reach
        // this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check keeps two racing threads from building two managers.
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
        // Example: before the first attach the host context is null and isHiltContext is still
        // false, so null comes back; whenever a host context exists, the wrapper is returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
