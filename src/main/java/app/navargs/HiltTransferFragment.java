package app.navargs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import com.prirezo.app.ui.wallet.transfer.TransferDialogType;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.settings.BindingBottomSheetDialog;

import app.functional.q;

/**
 * Hilt base for transfer dialogs. It mirrors the guild photo fragment: it has a lazy component
 * manager, a wrapped context, and one injection guarded by the injected flag.
 */
public abstract class HiltTransferFragment<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements us.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean hasHiltContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public HiltTransferFragment(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> threeArgFunction) {
        super(threeArgFunction);
    }

    @Override
    public final void A0(Activity activity) {
        this.W = true;
        // Fails if the fragment is attached again to a different activity than the one captured in
        // the cached wrapper.
        ba.f_2.i(this.contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected is set first, so only one of A0 and B0 performs injection for this instance.
        if (!this.injected) {
            this.injected = true;
            TransferDialogInjector injector = (TransferDialogInjector) g();
            // the instance must be the concrete dialog before it is injected
            TransferDialogType dialog = (TransferDialogType) this;
            injector.injectDialog();
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TransferDialogInjector injector = (TransferDialogInjector) g();
            // the instance must be the concrete dialog before it is injected
            TransferDialogType dialog = (TransferDialogType) this;
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater H0(Bundle bundle) {
        LayoutInflater inflate = super.H0(bundle);
        // The cloned inflater gives child views a context wrapper that points at this fragment.
        return inflate.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflate, this));
    }

    @Override
    public final Object g() {
        // The volatile field plus the lock guarantee that only one manager is created, even when
        // several threads call this at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context k0() {
        // Returns null while detached, unless a Hilt context was already recorded.
        if (super.k0() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Created on first use and never replaced afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.k0(), this);
            this.hasHiltContext = ps.a_2.a(super.k0());
        }
    }

    @Override
    public final h1.b_2 s() {
        return rs.a_2.b(this, super.s());
    }
}
