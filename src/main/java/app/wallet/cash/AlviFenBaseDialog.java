package app.wallet.cash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base.ViewModelFragment;
import app.wallet.deposit.BaseDepositActivity;
import app.wallet.deposit.BaseDepositViewModel;

import com.prirezo.app.ui.wallet.base.cash.dialog_confirm.AlviFenDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.functional.q;

/**
 * Must only be subclassed by AlviFenDialog; the type parameters tie the host activity, its
 * view model and the cash data to one DATACASH type.
 */
public abstract class AlviFenBaseDialog<B extends ViewDataBinding, ACC extends BaseDepositActivity<?, ACVM, DATACASH>,
        ACVM extends BaseDepositViewModel<DATACASH>, DATACASH>
        extends ViewModelFragment<B, ACC,
        ACVM, DATACASH>
        implements us.b_2 {

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    public AlviFenBaseDialog(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void A0(Activity activity) {
        W = true;
        // The wrapper holds the first activity; attaching to any other activity later fails this
        // check.
        ba.f_2.i(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // Injection happens once, for whichever attach callback comes first; the flag is set
        // beforehand, so a failure is not retried.
        if (!injected) {
            injected = true;
            AlviFenDialogComponent component = (AlviFenDialogComponent) g();
            AlviFenDialog dialog = (AlviFenDialog) this;
            component.injectAlviFenDialog();
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AlviFenDialogComponent component = (AlviFenDialogComponent) g();
            AlviFenDialog dialog = (AlviFenDialog) this;
            component.injectAlviFenDialog();
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        // The volatile read first avoids locking on every call, and the inner check keeps creation
        // to a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final Context k0() {
        if (super.k0() == null && !hasBaseContext)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    // Wraps the base context together with this fragment, only once.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once; later calls keep this wrapper and the hasBaseContext value even if the
            // superclass context changes.
            Context baseContext = super.k0();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            hasBaseContext = ps.a_2.a(super.k0());
        }
    }

    @Override
    @SuppressWarnings({"RestrictTo", "LambdaLast"})
    public final h1.b_2 s() {
        return rs.a_2.b(this, super.s());
    }
}
