package wallet.cardinput;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.ui.base2.BaseBindingFragment;

import app.functional.q;

import us.b_2;

/**
 * Gives the fragment a wrapped context and injects it once, on whichever attach override runs
 * first.
 */
public abstract class InputInfoCardBaseFragment<Binding extends ViewDataBinding> extends BaseBindingFragment<Binding> implements b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile lets another thread see the fully built f_2 after the unlocked null check.
     */
    public volatile f_2 componentManager;
    public final Object componentLocker = new Object();
    public boolean isInjected = false;

    public InputInfoCardBaseFragment(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflateBinding) {
        super(inflateBinding);
    }

    /**
     * Created once, from the context present at first call. disableGetContextFix is set at the
     * same moment and never recomputed.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.k0(), this);
            disableGetContextFix = ps.a_2.a(super.k0());
        }
    }

    @CallSuper
    @Override
    public final void A0(@NonNull Activity activity) {
        W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet, or the existing wrapper's base is this same
        // activity.
        ba.f_2.i(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // isInjected is set before injecting, so inject runs at most once. Any subclass other than
        // InputInfoCardFragment throws ClassCastException here.
        if (!isInjected) {
            isInjected = true;
            ((InputInfoCardInjector) g()).inject((InputInfoCardFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void B0(@NonNull Context context) {
        super.B0(context);
        ensureContextWrapper();
        if (!isInjected) {
            isInjected = true;
            ((InputInfoCardInjector) g()).inject((InputInfoCardFragment) this);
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

}
