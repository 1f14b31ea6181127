/*
 * Injects Hilt dependencies into the transfer-limit bottom-sheet dialog, whose binding B is built
 * by a Kotlin Function3 factory given to the constructor. On attach it wraps the host context,
 * creates the dialog's component lazily via generatedComponent, and calls inject once. The
 * injected flag and the context wrapper are shared by both onAttach overloads, so the first attach
 * injects and later ones do not. onAttach(Activity) also requires the host activity to match the
 * one already wrapped. getContext and the layout inflater return wrappers bound to this dialog,
 * and HiltViewModelFactories provides the default view-model factory.
 */
package transferlimit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import com.prirezo.app.ui.wallet.base.deposit.limit.TransferLimitDialog;
import app.ui.settings.BindingBottomSheetDialog;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.functional.ThreeArgFunction;
import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltTransferLimitBase<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {
    /**
     * Null until initContextWrapper first runs; from then on it is reused and compared with the
     * activity on reattach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that a manager published under componentLock is fully visible to unlocked
     * readers.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject, so repeated onAttach calls of either kind inject only once; it remains
     * true if inject throws.
     */
    public boolean injected = false;

    /**
     * The Function3 maps an inflater, a parent ViewGroup and a Boolean to the binding B, and is
     * passed straight to BindingBottomSheetDialog.
     */
    public HiltTransferLimitBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingFactory) {
        super(bindingFactory);
    }

    /**
     * Only written together with the wrapper, so it is false until the first attach.
     */
    public boolean needsWrapper;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Captures super.getContext() as it is at call time, which is why onAttach calls this
            // after super.onAttach.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsWrapper = ContextUtils.needsContextWrapper(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code TransferLimitDialog} only once, however often this {@link #onAttach(Activity)} method is called.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The wrapper is from a previous attach: null on the first one, so the check passes;
        // afterwards the activity found in it must equal the activity given.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            TransferLimitDialogComponent fragmentComponent = (TransferLimitDialogComponent) generatedComponent();
            // The cast throws ClassCastException, before inject runs, when this is not a
            // TransferLimitDialog.
            TransferLimitDialog dialog = (TransferLimitDialog) this;
            fragmentComponent.inject();
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code TransferLimitDialog} only once, however often this {@link #onAttach(Context)} method is called.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            TransferLimitDialogComponent fragmentComponent = (TransferLimitDialogComponent) generatedComponent();
            TransferLimitDialog dialog = (TransferLimitDialog) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a new wrapper per call around the inherited inflater, tied to this dialog, so
        // inflated views can reach the dialog's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read followed by a recheck under componentLock means racing first calls
        // still build one manager.
        FragmentComponentManager componentManager = this.componentManager;
        if (componentManager == null) {
            synchronized(this.componentLock) {
                componentManager = this.componentManager;
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * {@inheritDoc}
     *
     *
     * <em>Note:</em> The provided {@code Context} will not be the {@code Context} passed into {@link
     * #onAttach(Activity)} but will wrap that {@code Context}.
     */
    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and needsWrapper is false, so null is
        // returned; in other cases the wrapper is created if missing and returned.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This dialog and the inherited default factory are given to HiltViewModelFactories, and
        // its factory is returned as the default.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
