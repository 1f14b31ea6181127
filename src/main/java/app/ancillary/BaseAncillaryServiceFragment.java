package app.ancillary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import ui.base2.BaseLoginAwareFragment;

/**
 * Same injection scheme as BaseHiltFragment, on a login-aware base, injecting into
 * AncillaryServiceFragment.
 */
public abstract class BaseAncillaryServiceFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseLoginAwareFragment<ViewBinding, ViewModel>
        implements ComponentManagerOwner {

    /**
     * Volatile is required by the double-checked locking in generatedComponent(), so other threads
     * never see a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later A0 or B0 call skips injection.
     */
    public boolean injected = false;

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean hasHiltContext;

    @Override
    public final void A0(Activity activity) {
        W = true;
        ViewComponentManager$FragmentContextWrapper existingContext = componentContext;
        // Fails when a wrapper already exists and f_2.b of it is not this same activity; the first
        // call always passes.
        AppUtils.checkArgument(existingContext == null || dagger.hilt.android.internal.managers.f_2.b(existingContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();

        if (!injected) {
            // The cast to AncillaryServiceFragment fails unless the concrete subclass is that
            // type.
            injected = true;
            ((AncillaryServiceFragmentComponent) generatedComponent()).injectAncillaryServiceFragment((AncillaryServiceFragment) this);
        }
    }

    @Override
    public final void B0(Context context) {
        super.B0(context);
        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((AncillaryServiceFragmentComponent) generatedComponent()).injectAncillaryServiceFragment((AncillaryServiceFragment) this);
        }
    }

    @Override
    public final LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.H0(savedInstanceState);
        // Views inflated here get a wrapper tied to this fragment, not the parent inflater's plain
        // context.
        return parentInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final Context k0() {
        // Returns null only while no context exists and no Hilt context was recorded; otherwise
        // the wrapper is returned.
        if (super.k0() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final h1.b_2 s() {
        return HiltViewModelFactories.forFragment(this, super.s());
    }

    /**
     * Built once; later calls keep the first wrapper even if super.k0() changes, which the check
     * in A0 relies on.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.k0(), this);
            hasHiltContext = ContextUtils.hasHiltContext(super.k0());
        }
    }
}
