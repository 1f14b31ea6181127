/*
 * Injects Hilt dependencies into the contact-transfer bottom-sheet dialog, whose binding B comes
 * from a Kotlin Function3 factory given to the constructor. On attach it wraps the host context,
 * lazily creates the dialog's component with generatedComponent, and calls inject once. Both
 * onAttach overloads share the injected flag and the context wrapper, so injection happens on the
 * first attach only. onAttach(Activity) also checks that the host activity is the one already
 * wrapped. getContext and the layout inflater supply wrappers bound to this dialog, and
 * HiltViewModelFactories supplies the default view-model factory.
 */
package wallet.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialog;
import app.ui.settings.BindingBottomSheetDialog;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.functional.ThreeArgFunction;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltTransferContactBase<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {
    /**
     * Null until initContextWrapper first runs, then kept and used to check the activity on
     * reattach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that unlocked reads in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set ahead of inject, so a second onAttach of either kind never injects again, even after a
     * failed inject.
     */
    public boolean injected = false;

    /**
     * The factory turns an inflater, a parent ViewGroup and a Boolean into the binding B, and is
     * passed unchanged to BindingBottomSheetDialog.
     */
    public HiltTransferContactBase(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingFactory) {
        super(bindingFactory);
    }

    /**
     * Written only when the wrapper is created, so it reads false before the first attach.
     */
    public boolean needsWrapper;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext() as it stands now; onAttach calls this after super.onAttach
            // so the host context exists.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsWrapper = ContextUtils.needsContextWrapper(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code TransferContactDialog} only once, however often this {@link #onAttach(Activity)} method is called.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Checks against the wrapper from an earlier attach. It is null the first time, so the
        // check passes; later, its activity must equal the one passed.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            TransferContactDialogComponent fragmentComponent = (TransferContactDialogComponent) generatedComponent();
            // The cast throws ClassCastException, before inject runs, if this is not a
            // TransferContactDialog.
            TransferContactDialog dialog = (TransferContactDialog) this;
            fragmentComponent.inject();
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code TransferContactDialog} only once, however often this {@link #onAttach(Context)} method is called.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            TransferContactDialogComponent fragmentComponent = (TransferContactDialogComponent) generatedComponent();
            TransferContactDialog dialog = (TransferContactDialog) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new context tied to this dialog, letting inflated
        // views reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Reads the volatile field once and rechecks under componentLock, so concurrent first
        // calls share one manager.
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
        // With no host context and needsWrapper false, as before the first attach, null comes
        // back; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this dialog and the inherited default factory to HiltViewModelFactories and
        // returns its factory as the default.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
