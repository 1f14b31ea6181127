package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.guild_take_photo.GuildTakePhotoFragment;

import app.ui.settings.BindingBottomSheetDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.functional.q;

/**
 * Hilt base for the guild photo sheet. It wraps the fragment context, builds one component manager
 * lazily, and injects exactly once, on whichever attach callback runs first.
 */
public abstract class HiltGuildTakePhotoFragment<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements us.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public boolean hasHiltContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public HiltGuildTakePhotoFragment(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> threeArgFunction) {
        super(threeArgFunction);
    }

    @Override
    public final void A0(Activity activity) {
        this.W = true;
        // The cached wrapper keeps its first activity, so attaching again to a different activity
        // fails this check.
        ba.f_2.i(this.contextWrapper == null || f_2.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so when both A0 and B0 run, the second one skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((GuildTakePhotoInjector) g()).injectGuildTakePhoto((GuildTakePhotoFragment) this);
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GuildTakePhotoInjector) g()).injectGuildTakePhoto((GuildTakePhotoFragment) this);
        }
    }

    @Override
    public final LayoutInflater H0(Bundle bundle) {
        LayoutInflater inflate = super.H0(bundle);
        // Views inflated by this fragment get a wrapper context that refers back to the fragment.
        return inflate.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflate, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking. The field is volatile, so other threads never see a half-built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context k0() {
        // Before attach there is no base context, so null is returned instead of a wrapper around
        // null.
        if (super.k0() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built only once. Later calls keep the first wrapper, and A0 compares against that
        // wrapper.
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
