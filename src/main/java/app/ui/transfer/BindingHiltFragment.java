/*
 * Base for the transfer saved-card bottom-sheet dialog that adds a Hilt fragment component and a
 * context wrapper tied to it on top of a binding bottom-sheet dialog. The constructor only
 * forwards the binding inflater function to the superclass. Each onAttach overload creates the
 * wrapper through initInjection and then injects once through the lazily built component.
 * getContext and the layout inflater return wrapped contexts, so lookups go through this dialog's
 * component, and view models come from Hilt's fragment factory.
 */
package app.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialog;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.settings.BindingBottomSheetDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.functional.ThreeArgFunction;
import app.util.AppUtils;

public abstract class BindingHiltFragment<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The function receives the layout inflater, the parent group and the attach flag, and returns
     * the binding; it is passed to the superclass without change.
     */
    public BindingHiltFragment(
            kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup,? super Boolean,? extends B> bindingInflater
    ) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // If a wrapper remains from an earlier attach, the new host activity must be the one it
        // wraps; a dialog retained across recreation would otherwise keep the old activity's
        // context.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();

        // When onAttach(Context) forwards to this overload, both run in one attach, and the flag
        // stops a second injection.
        if (!injected) {
            injected = true;
            TransferCardInjector injector = (TransferCardInjector) generatedComponent();
            // Fails fast when this base is used by any other subclass.
            TransferSavedCardNumberDialog dialog = (TransferSavedCardNumberDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjection();

        if (!injected) {
            injected = true;
            TransferCardInjector injector = (TransferCardInjector) generatedComponent();
            // Fails fast when this base is used by any other subclass.
            TransferSavedCardNumberDialog dialog = (TransferSavedCardNumberDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater's own context is made per call, so views inflated
        // for the sheet resolve through this component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and lock let only one manager be built when first calls race;
        // afterwards the lock is skipped.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean usesParentContext;

    @Override
    public final Context getContext() {
        // Only initInjection sets usesParentContext, so true means the wrapper is cached; after
        // detach that wrapper is returned, otherwise null.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initInjection();
        return contextWrapper;
    }

    /**
     * Fills both fields together from the host context on the first call only; later calls leave
     * the cached wrapper in place.
     */
    public final void initInjection() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = ContextUtils.usesParentContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates Hilt view models itself and hands other view models to
        // the default passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
