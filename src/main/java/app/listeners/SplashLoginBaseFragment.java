package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base2.BaseBindingFragment;

import com.prirezo.app.ui.login.SplashLoginFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.functional.q;

/**
 * Must only be subclassed by SplashLoginFragment, or the casts in both attach callbacks fail.
 */
public abstract class SplashLoginBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements us.b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    public SplashLoginBaseFragment(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindDlg) {
        super(bindDlg);
    }

    @Override
    public final void A0(Activity activity) {
        W = true;
        // Rejects a second attach whose activity differs from the one inside the existing wrapper.
        ba.f_2.i(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // The flag is set first, so whichever attach callback runs first injects and the other
        // skips.
        if (!injected) {
            injected = true;
            SplashLoginFragmentComponent component = (SplashLoginFragmentComponent) g();
            SplashLoginFragment fragment = (SplashLoginFragment) this;
            component.injectSplashLoginFragment();
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SplashLoginFragmentComponent component = (SplashLoginFragmentComponent) g();
            SplashLoginFragment fragment = (SplashLoginFragment) this;
            component.injectSplashLoginFragment();
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H0(savedInstanceState);
        // Views inflated through the returned inflater get the fragment wrapper as their context,
        // not the original inflater's.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: the field is volatile, so the lock is taken only until the
        // manager exists.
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
            // This runs only once, and hasBaseContext keeps the result from this first call; it is
            // never recomputed.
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
