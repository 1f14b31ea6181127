package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base2.BaseFragment;

import com.prirezo.app.ui.login.LoginFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.functional.q;

/**
 * Must only be subclassed by LoginFragment, because injection casts this to it.
 */
public abstract class LoginBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> implements us.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public final Object componentLock = new Object();

    // Creates and holds the fragment's Hilt component
    public volatile f_2 componentManager;

    public boolean injected = false;

    public LoginBaseFragment(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void A0(Activity activity) {
        W = true;
        // Once a wrapper exists, it must belong to the activity now passed; attaching again to
        // another activity fails this check.
        ba.f_2.i(contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so injection runs once across both attach callbacks
        // and is not retried if it throws.
        if (!injected) {
            injected = true;
            ((LoginFragmentComponent) g()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginFragmentComponent) g()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.H0(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads from each creating a manager;
            // the volatile field publishes it.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    // Wraps the base context together with this fragment, only once.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.k0();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            hasBaseContext = ps.a_2.a(super.k0());
        }
    }

    @Override
    public final Context k0() {
        // Returns null only while no context is present and none was recorded; afterwards the
        // cached wrapper is returned.
        if (super.k0() == null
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
    public final h1.b_2 s() {
        return rs.a_2.b(this, super.s());
    }
}
