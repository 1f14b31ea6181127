package app.pin.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.ui.base4.BaseViewModel;

import ui.base2.BaseFragmentWithBinding;

import us.b_2;

/**
 * Gives the fragment a wrapped context and calls onReady once, on whichever attach override runs
 * first.
 */
public abstract class CallbackViewModelBaseFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragmentWithBinding<ViewBinding, ViewModel> implements b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile lets another thread see the fully built f_2 after the unlocked null check.
     */
    public volatile f_2 componentManager;
    public final Object componentLocker = new Object();
    public boolean isInjected = false;

    @CallSuper
    @Override
    public final void A0(@NonNull Activity activity) {
        W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet, or the existing wrapper's base is this same
        // activity.
        ba.f_2.i(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // isInjected is set before the callback, so onReady runs at most once across both attach
        // overrides. If it throws, it is not retried.
        if (!isInjected) {
            isInjected = true;
            // Throws ClassCastException if the object from g() does not implement ReadyListener.
            ReadyListener listener = (ReadyListener) g();
            // The cast checks that this is the concrete fragment.
            CallbackViewModelFragment fragment = (CallbackViewModelFragment) this;
            listener.onReady();
        }
    }

    @CallSuper
    @Override
    public final void B0(@NonNull Context context) {
        super.B0(context);
        ensureContextWrapper();
        if (!isInjected) {
            isInjected = true;
            ReadyListener listener = (ReadyListener) g();
            // The cast checks that this is the concrete fragment.
            CallbackViewModelFragment fragment = (CallbackViewModelFragment) this;
            listener.onReady();
        }
    }

    @Override
    public final @NonNull LayoutInflater H0(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.H0(savedInstanceState);
        // Views inflated through this clone get a wrapper context tied to this fragment.
        return baseLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object g() {
        if (componentManager == null) {
            // Double-checked creation under componentLocker: only one f_2 is ever built per
            // fragment.
            synchronized (componentLocker) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    @Nullable
    @CallSuper
    public final Context k0() {
        // No host context yet: hand out nothing unless the fix is disabled.
        if (super.k0() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final h1.b_2 s() {
        return rs.a_2.b(this, super.s());
    }

    public final void ensureContextWrapper() {
        // Created once, from the context present at first call. disableGetContextFix is set at the
        // same moment and never recomputed.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.k0(), this);
            disableGetContextFix = ps.a_2.a(super.k0());
        }
    }

}
