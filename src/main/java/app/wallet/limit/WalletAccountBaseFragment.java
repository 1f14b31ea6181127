/*
 * Base for WalletAccountFragment that connects the fragment to a Hilt fragment component. The
 * first attach wraps the host context with this fragment, creates the component manager lazily
 * under a lock, and injects the WalletAccountFragment once. getContext and the layout inflater
 * return the wrapped context, and the ViewModel factory comes from HiltViewModelFactories, so
 * dependency lookups pass through this fragment's component. getContext returns null until the
 * first attach.
 */
package app.wallet.limit;

import app.util.AppUtils;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import component.ComponentManagerOwner;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseBindingFragment;

import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.functional.ThreeArgFunction;

public abstract class WalletAccountBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements ComponentManagerOwner {

    /**
     * Created lazily and kept for the fragment's life here; non-null means the fragment has
     * attached before.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Once true, getContext keeps handing out the wrapper after the superclass context is null.
     */
    public boolean hasBaseContext;

    public final Object componentLock = new Object();

    // Creates and holds the fragment's Hilt component
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public WalletAccountBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach and on a re-attach to the activity behind the current wrapper.
        // A different activity makes the condition false.
        AppUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            // Raised before injecting, so an injection that throws is not repeated on the next
            // attach.
            injected = true;
            ((WalletAccountFragmentComponent) generatedComponent()).injectWalletAccountFragment((WalletAccountFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same path as the Activity overload without the activity check. The shared flag prevents
        // a double injection.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WalletAccountFragmentComponent) generatedComponent()).injectWalletAccountFragment((WalletAccountFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a fragment wrapper means inflated views reach this fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the fast path safe, and the locked
        // recheck leaves one manager even under a race.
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
        // Null only before any base context exists and while hasBaseContext is false.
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
            // Taken once from ContextUtils.isHiltContext on the unwrapped context, when the
            // wrapper is first built.
            hasBaseContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    @SuppressWarnings({"RestrictTo", "LambdaLast"})
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives HiltViewModelFactories this fragment and the superclass factory and returns the
        // factory it produces.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
