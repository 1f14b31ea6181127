/*
 * Makes a BindingBottomSheetDialog subclass a Hilt injection target with its own fragment
 * component. Attaching runs the superclass attach and creates the Hilt wrapper context once from
 * the host context. Then, on the first attach only, the fragment is passed to the injector
 * interface obtained from generatedComponent. getContext and onGetLayoutInflater return wrapper
 * contexts tied to this component, and the view model factory is built by HiltViewModelFactories.
 */
package garvetix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.functional.ThreeArgFunction;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.settings.BindingBottomSheetDialog;
import app.util.AppUtils;

import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

/**
 * Base for a fragment injected through a Hilt fragment component. onAttach casts this to
 * GarveTixTypeOfPaperFragment, so any other subclass throws ClassCastException on attach.
 */
public abstract class HiltGarveTixFragment<B extends ViewDataBinding>
        extends BindingBottomSheetDialog<B>
        implements ComponentManagerOwner {
    /**
     * Kept for the fragment's lifetime once set. getContext returns this wrapper rather than the
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the one-time creation of componentManager. It is final so every thread locks the
     * same object.
     */
    public final Object componentLock = new Object();
    public boolean parentIsHiltContext;
    public boolean injected = false;

    public HiltGarveTixFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> vbf) {
        // The method reference adapts vbf to the binding-factory type the superclass constructor
        // expects, passing its arguments through to invoke.
        super(vbf::invoke);
    }

    @Override
    public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails on a second attach to a different activity. The wrapper is null on the first
        // attach, so that case always passes.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GarveTixInjector) generatedComponent()).injectTypeOfPaper((GarveTixTypeOfPaperFragment) this);
        }
    }

    @Override
    public final void onAttach(@NotNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag, set before injecting, keeps the component's inject method from
        // running twice when both attach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((GarveTixInjector) generatedComponent()).injectTypeOfPaper((GarveTixTypeOfPaperFragment) this);
        }
    }

    @NotNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call, independent of contextWrapper, so layouts inflated
        // by this dialog see its component.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Creates the Hilt context wrapper once, on first use.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // This line and the next both read the superclass context at the same moment, so the
            // wrapper and the flag describe the same host.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = ContextUtils.isParentHiltContext(super.getContext());
        }
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
