/*
 * Supplies the Hilt wiring for the transaction history screen. It wraps the fragment's context,
 * builds the fragment component lazily, injects the subclass once on attach, and sends view model
 * creation through Hilt's factory. Both attach callbacks and getContext go through
 * ensureContextWrapper, so the wrapper exists before injection or inflation.
 */
package app.history;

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

import com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.functional.ThreeArgFunction;

/**
 * Hilt base of the transaction history (its view model comes from the fragment's component, as the
 * filter's base does for the filter). Must only be subclassed by TransactionHistoryFragment, because
 * both attach callbacks cast this to it.
 */
public abstract class TransactionHistoryBaseFragment<B extends ViewDataBinding>
        extends BaseBindingFragment<B>
        implements ComponentManagerOwner {
    /**
     * Built once by ensureContextWrapper and reused. onAttach(Activity) compares it with each
     * later activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds ContextUtils.isHiltContext of the base context. getContext returns null only when this
     * is false and super has no context.
     */
    public boolean hasBaseContext;

    public final Object componentLock = new Object();

    /**
     * Volatile, so the double-checked locking in generatedComponent never hands out a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Shared by both onAttach overloads. It is set before the inject call, so a second attach
     * cannot inject twice.
     */
    public boolean injected = false;

    public TransactionHistoryBaseFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a later attach comes from a different activity than the one the existing
        // wrapper was built from.
        AppUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HistoryFragmentInjector) generatedComponent()).injectTransactionHistoryFragment((TransactionHistoryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HistoryFragmentInjector) generatedComponent()).injectTransactionHistoryFragment((TransactionHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that carries this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads racing here create only one manager.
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
        if (super.getContext() == null && !hasBaseContext)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    // Wraps the base context together with this fragment, only once.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            hasBaseContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    @SuppressWarnings({"RestrictTo", "LambdaLast"})
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes over view model creation and falls back to the default factory for
        // the rest.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
