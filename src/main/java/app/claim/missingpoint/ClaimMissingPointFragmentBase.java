/*
 * Base fragment that owns a Hilt fragment component and runs ClaimPointInjector once when
 * attached, after checking that it is a ClaimMissingPointFragment. Both onAttach overloads build
 * the shared context wrapper first and use the injected flag, so only the first one injects.
 * getContext returns that wrapper, onGetLayoutInflater wraps its inflater, and view models come
 * from Hilt's factory.
 */
package app.claim.missingpoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base4.BaseViewModel;
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ui.base2.BaseFragmentWithSession;

public abstract class ClaimMissingPointFragmentBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithSession<ViewBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the lock-free null check in generatedComponent sees a fully built manager; it is
     * created at most once under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Made from the host context by ensureContextWrapper and not cleared in this class.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext still returns the wrapper after the host context has become null.
     */
    public boolean isHiltContext;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Only a first attach, or a repeat attach to the activity the wrapper already belongs to,
        // passes this check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set first, so neither a second overload call nor a failed injection runs
        // injection again.
        if (!injected) {
            injected = true;
            ClaimPointInjector injector = (ClaimPointInjector) generatedComponent();
            // The cast checks that this is the expected fragment subclass.
            ClaimMissingPointFragment fragment = (ClaimMissingPointFragment) this;
            injector.injectClaimMissingPoint();
        }
    }

    @Override
    public void onAttach(Context context) {
        // This must run first because ensureContextWrapper reads super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ClaimPointInjector injector = (ClaimPointInjector) generatedComponent();
            // The cast checks that this is the expected fragment subclass.
            ClaimMissingPointFragment fragment = (ClaimMissingPointFragment) this;
            injector.injectClaimMissingPoint();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone get a Hilt wrapper context tied to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps construction to one manager under concurrent calls.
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
        // With no host context and the flag false, for instance before attach, null is returned
        // instead of a wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Both the wrapper and the flag are fixed at the first call; later calls change nothing.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory becomes the delegate of Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
