/*
 * Base for AlviFenDialog, a ViewModelFragment whose host deposit activity, view model and cash
 * data share one DATACASH type. It binds the dialog to a Hilt fragment component: attach wraps the
 * host context with this fragment, the component manager is created lazily under a lock, and
 * injection runs once. getContext and the inflater return the wrapped context, and the ViewModel
 * factory goes through HiltViewModelFactories, so dependencies resolve through this dialog's
 * component. The constructor takes a Kotlin Function3 binding function and passes it to
 * ViewModelFragment.
 */
package app.wallet.cash;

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

import app.ui.base.ViewModelFragment;
import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;

import com.prirezo.app.ui.wallet.base.cash.dialog_confirm.AlviFenDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.functional.ThreeArgFunction;
import kotlin.jvm.functions.Function3;

/**
 * Must only be subclassed by AlviFenDialog; the type parameters tie the host activity, its
 * view model and the cash data to one DATACASH type.
 */
public abstract class AlviFenBaseDialog<B extends ViewDataBinding, ACC extends BaseDepositActivity<?, ACVM, DATACASH>,
        ACVM extends BaseDepositViewModel<DATACASH>, DATACASH>
        extends ViewModelFragment<B, ACC,
        ACVM, DATACASH>
        implements ComponentManagerOwner {

    /**
     * Volatile so that the unlocked read in generatedComponent never observes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Once true, getContext returns the wrapper even if the superclass context later becomes null.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    public AlviFenBaseDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed is true on the first attach, when there is no wrapper, or when the
        // wrapper already resolves to this same activity. A re-attach to another activity makes it
        // false.
        AppUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            // The flag is raised before injection, so a throwing injection is not retried on a
            // later attach.
            injected = true;
            // The component must implement AlviFenDialogComponent and this object must be an
            // AlviFenDialog. Either cast throws ClassCastException otherwise, before
            // injectAlviFenDialog is reached.
            AlviFenDialogComponent component = (AlviFenDialogComponent) generatedComponent();
            AlviFenDialog dialog = (AlviFenDialog) this;
            component.injectAlviFenDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload minus the activity check. The shared flag stops a
        // second injection when both overloads fire.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AlviFenDialogComponent component = (AlviFenDialogComponent) generatedComponent();
            AlviFenDialog dialog = (AlviFenDialog) this;
            component.injectAlviFenDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a fragment wrapper makes views inflated for this dialog resolve through its
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check keeps a race to a single manager.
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
        // Null only while the superclass has no context and hasBaseContext is false, as before the
        // first attach. Otherwise the wrapper is created if needed and returned.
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
            // The flag comes from ContextUtils.isHiltContext on the unwrapped superclass context.
            // It is evaluated only when the wrapper is first built.
            hasBaseContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    @SuppressWarnings({"RestrictTo", "LambdaLast"})
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this dialog and the superclass factory to HiltViewModelFactories.forFragment and
        // returns what it builds.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
