package app.wallet.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base2.BaseBindingFragment;

import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.functional.q;

/**
 * Must only be subclassed by TransactionHistoryFilterFragment, because both attach callbacks cast
 * this to it.
 */
public abstract class TransactionHistoryFilterBaseFragment<B extends ViewDataBinding>
        extends BaseBindingFragment<B>
        implements us.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public final Object componentLock = new Object();

    public volatile f_2 componentManager;

    public boolean injected = false;

    public TransactionHistoryFilterBaseFragment(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void A0(Activity activity) {
        W = true;
        // Fails when the existing wrapper was made for a different activity than the one attaching
        // now.
        ba.f_2.i(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TransactionHistoryFilterComponent) g()).injectTransactionHistoryFilterFragment((TransactionHistoryFilterFragment) this);
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        ensureContextWrapper();
        // Runs after the superclass callback; the shared flag skips injection if the activity
        // callback already did it.
        if (!injected) {
            injected = true;
            ((TransactionHistoryFilterComponent) g()).injectTransactionHistoryFilterFragment((TransactionHistoryFilterFragment) this);
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H0(savedInstanceState);
        // Inflated views see this fragment's wrapper as their context.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        // The volatile field plus the locked recheck give exactly one manager, even under
        // concurrent first calls.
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
        // Returns null only while no context is available and none was recorded; after that, every
        // call gets the same wrapper.
        if (super.k0() == null && !hasBaseContext)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    // Wraps the base context together with this fragment, only once.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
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
