/*
 * Base bottom-sheet dialog for transfer screens that takes part in Hilt injection. On attach it
 * builds a Hilt context wrapper once, then injects the instance once through the component that
 * generatedComponent lazily creates. getContext and the layout inflater hand out Hilt-wrapped
 * contexts, ViewModels come from a Hilt-wrapped factory, and transferSafely passes navigation to
 * ViewUtilsKt.navigateSafely.
 */
package app.navargs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.prirezo.app.ui.wallet.transfer.TransferDialogType;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.settings.BindingBottomSheetDialog;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.common.ContextUtils;
import app.util.AppUtils;
import app.util2.ViewUtilsKt;
import component.ComponentManagerOwner;
import kotlin.jvm.functions.Function3;

public abstract class HiltTransferFragment<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {
    /**
     * Created by initContextWrapper from the first attached context and never rebuilt afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context has
     * become null.
     */
    public boolean hasHiltContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public HiltTransferFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> threeArgFunction) {
        super(threeArgFunction);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check requires that any wrapper built on an earlier attach resolves to this same
        // activity, since the wrapper is never rebuilt for a new one.
        AppUtils.checkArgument(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected is set first, so only one of the two onAttach overloads injects this instance.
        if (!this.injected) {
            this.injected = true;
            TransferDialogInjector injector = (TransferDialogInjector) generatedComponent();
            // the instance must be the concrete dialog before it is injected
            TransferDialogType dialog = (TransferDialogType) this;
            injector.injectDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload makes no activity comparison; initContextWrapper still builds the wrapper
        // only the first time.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TransferDialogInjector injector = (TransferDialogInjector) generatedComponent();
            // the instance must be the concrete dialog before it is injected
            TransferDialogType dialog = (TransferDialogType) this;
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflate = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a FragmentContextWrapper tied to this fragment, so views
        // inflated with it see the fragment's Hilt context.
        return inflate.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one FragmentComponentManager is
        // ever created per instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The null check keeps the first wrapper on repeated calls; the flag is computed from that
        // same context, and only at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /** Navigates with directions only when the current destination holds its action (repeated taps do nothing). */
    public final void transferSafely(NavDirections directions) {
        ViewUtilsKt.navigateSafely(NavHostFragment.findNavController(this), directions);
    }
}
