package app.baggage.choose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base4.BaseViewModel;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;
import ui.base2.BaseFragmentWithLogout;

/**
 * Every attach path casts this to ChooseBaggageSheet, so any other subclass fails with
 * ClassCastException on its first attach.
 */
public abstract class InjectableFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements us.b_2 {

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
        // The condition holds on first attach, when no wrapper exists yet, and on reattach to the
        // same activity. It fails for a different activity.
        ba.f_2.i(
                contextWrapper == null
                        || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so if injectFragment throws, injection is not retried
        // on a later attach.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) g();
            // The cast checks that this is the expected fragment subclass.
            ChooseBaggageSheet sheet = (ChooseBaggageSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void B0(Context context) {
        // This runs first because ensureContextWrapper reads super.k0().
        super.B0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) g();
            // The cast checks that this is the expected fragment subclass.
            ChooseBaggageSheet sheet = (ChooseBaggageSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H0(savedInstanceState);
        // Each inflation gets a new wrapper around the inflater; contextWrapper is not reused
        // here.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: at most one manager is created, even with concurrent callers.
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
        // Returns null only when the base context is gone and isHiltContext is false. Otherwise
        // the wrapper is returned, even after detach.
        if (super.k0() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.k0(), this);
            // Computed once, together with the wrapper, and never refreshed on later attaches.
            isHiltContext = ps.a_2.a(super.k0());
        }
    }

    @Override
    public final h1.b_2 s() {
        return rs.a_2.b(this, super.s());
    }
}
