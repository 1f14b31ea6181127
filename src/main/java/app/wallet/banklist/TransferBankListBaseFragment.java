/*
 * Base for a bottom-sheet dialog with data binding whose dependencies come from a Hilt fragment
 * component. The constructor takes a Kotlin three-argument function that inflates the binding. On
 * attach the parent context is wrapped once in a FragmentContextWrapper and, on the first attach
 * only, the component built on demand is cast to TransferBankListInjector and asked to inject.
 * That wrapper is both what getContext returns and the context the layout inflater is cloned into.
 */
package app.wallet.banklist;

import app.hilt.viewmodel.HiltViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.ui.settings.BindingBottomSheetDialog;
import app.functional.ThreeArgFunction;
import kotlin.jvm.functions.Function3;
import app.util.AppUtils;

import com.prirezo.app.ui.wallet.transfer.bank_list.TransferBankListDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TransferBankListBaseFragment<B extends ViewDataBinding>
        extends BindingBottomSheetDialog<B>
        implements ComponentManagerOwner {

    public TransferBankListBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If an earlier attach already built a wrapper, it must point to this activity; an
        // instance re-attached to another activity fails here.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        ensureContextWrapper();
        // Either onAttach overload may run first, and the shared flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            TransferBankListInjector injector = (TransferBankListInjector) this.generatedComponent();
            // The subclass must be TransferBankListDialog; any other type throws
            // ClassCastException here.
            TransferBankListDialog dialog = (TransferBankListDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TransferBankListInjector injector = (TransferBankListInjector) this.generatedComponent();
            TransferBankListDialog dialog = (TransferBankListDialog) this;
            injector.inject();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterLayout = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's own context, so inflated views get the
        // fragment-scoped context.
        return inflaterLayout
                .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterLayout, this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        // Lock-free read of the volatile field first; inside the lock the second null test stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        // With no parent context the result is null, unless the flag was set true when the wrapper
        // was first made.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is needed because this class's getContext() calls this method and
            // would recurse while the wrapper is still null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean parentContextAvailable;

    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactories.forFragment receives the inherited factory and returns the one
        // used for this fragment's view models.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
