package app.claim.missingpoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base4.BaseViewModel;
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;
import ui.base2.BaseFragmentWithSession;

/**
 * Both attach paths cast this to ClaimMissingPointFragment, so any other subclass fails with
 * ClassCastException on its first attach.
 */
public abstract class ClaimMissingPointFragmentBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithSession<ViewBinding, ViewModel> implements us.b_2 {

    /**
     * Volatile so the unlocked null check in g() sees a fully built instance made on another
     * thread.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean isHiltContext;

    /**
     * Both attach overloads share this flag, so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void A0(Activity activity) {
        // Sets the inherited flag directly; the superclass method is not called.
        W = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, with no wrapper yet, or on reattach to the same
        // activity. A different activity fails it.
        ba.f_2.i(
                contextWrapper == null
                        || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so if injection throws it is not retried.
        if (!injected) {
            injected = true;
            ClaimPointInjector injector = (ClaimPointInjector) g();
            // The cast checks that this is the expected fragment subclass.
            ClaimMissingPointFragment fragment = (ClaimMissingPointFragment) this;
            injector.injectClaimMissingPoint();
        }
    }

    @Override
    public final void B0(Context context) {
        // This must run first because ensureContextWrapper reads super.k0().
        super.B0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ClaimPointInjector injector = (ClaimPointInjector) g();
            // The cast checks that this is the expected fragment subclass.
            ClaimMissingPointFragment fragment = (ClaimMissingPointFragment) this;
            injector.injectClaimMissingPoint();
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H0(savedInstanceState);
        // Each inflation wraps the inflater in a new wrapper, separate from contextWrapper.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: at most one manager, even with concurrent callers.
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
        // Returns null only when there is no base context and isHiltContext is false; otherwise
        // the wrapper is returned.
        if (super.k0() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.k0(), this);
            // Computed once, together with the wrapper, and never refreshed.
            isHiltContext = ps.a_2.a(super.k0());
        }
    }

    @Override
    public final h1.b_2 s() {
        return rs.a_2.b(this, super.s());
    }
}
