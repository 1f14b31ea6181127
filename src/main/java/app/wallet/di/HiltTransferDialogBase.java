/*
 * Adds Hilt support to a binding bottom-sheet dialog. The component is created once on request,
 * getContext returns a lazily built wrapper, and inflaters are cloned onto a wrapper bound to this
 * dialog. HiltViewModelFactories.forFragment supplies the default ViewModel factory. The first
 * attach casts the component to TransferDialogInjector and calls injectDialog.
 */
package app.wallet.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import kotlin.jvm.functions.Function3;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.settings.BindingBottomSheetDialog;
import app.util.AppUtils;

import com.prirezo.app.ui.wallet.transfer.dialog_confirm_info.TransferConfirmDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltTransferDialogBase<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {

    /**
     * Built by ensureContextWrapper and kept. onAttach uses it to detect a move to another
     * activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile for the lock-free first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Two null checks surround the lock. The outer one avoids locking once the manager exists, and
     * the inner one keeps racing first calls to a single manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag from ContextUtils.isGetContextFixDisabled was
        // true when the wrapper was made.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, the activity it resolves to must be the one now attaching,
        // or the check fails.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag allows one injection across both overloads and repeated attaches. A concrete
        // class that is not a TransferConfirmDialog fails the cast.
        if (!injected) {
            injected = true;
            TransferDialogInjector injector = (TransferDialogInjector) generatedComponent();
            TransferConfirmDialog dialog = (TransferConfirmDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TransferDialogInjector injector = (TransferDialogInjector) generatedComponent();
            TransferConfirmDialog dialog = (TransferConfirmDialog) this;
            injector.injectDialog();
        }
    }

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper built around the inflater on each call gives views inflated for the sheet
        // a context carrying this dialog.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * The three-argument function builds the binding from an inflater, a parent and a Boolean.
     * BindingBottomSheetDialog receives it unchanged.
     */
    public HiltTransferDialogBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

}
