package app.wallet.limit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base2.BaseBindingFragment;

import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.functional.q;

/**
 * Must only be subclassed by WalletAccountFragment, because both attach callbacks cast this to it.
 */
public abstract class WalletAccountBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements us.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public final Object componentLock = new Object();

    // Creates and holds the fragment's Hilt component
    public volatile f_2 componentManager;

    public boolean injected = false;

    public WalletAccountBaseFragment(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void A0(Activity activity) {
        W = true;
        // A fragment attached again to a different activity fails here, because the wrapper is
        // built once and then kept.
        ba.f_2.i(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // This flag is shared with the other attach callback; setting it before injection means a
        // throwing injection is not repeated.
        if (!injected) {
            injected = true;
            ((WalletAccountFragmentComponent) g()).injectWalletAccountFragment((WalletAccountFragment) this);
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WalletAccountFragmentComponent) g()).injectWalletAccountFragment((WalletAccountFragment) this);
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H0(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that concurrent first calls create only one manager.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final Context k0() {
        // Returns null while the superclass has no context and none was recorded; otherwise it
        // always returns the single cached wrapper.
        if (super.k0() == null && !hasBaseContext)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    // Wraps the base context together with this fragment, only once.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.k0();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            hasBaseContext = ps.a_2.a(super.k0());
        }
    }

    /**
     * A new factory is built on every call; nothing here caches it.
     */
    @Override
    @SuppressWarnings({"RestrictTo", "LambdaLast"})
    public final h1.b_2 s() {
        return rs.a_2.b(this, super.s());
    }

}
