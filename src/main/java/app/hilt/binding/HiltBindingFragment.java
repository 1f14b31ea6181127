package app.hilt.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.settings.BindingBottomSheetDialog;
import app.util.AppUtils;

/**
 * Bottom-sheet counterpart of the Hilt fragment bases. It supplies a wrapped context, a lazily
 * created component and Hilt's view-model factory.
 */
public abstract class HiltBindingFragment<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltBindingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        // The binding's inflate function, e.g. FooBinding::inflate.
        super(inflate);
    }

    @Override
    public final Context getContext() {
        // A detached fragment gives null unless the fix is disabled. That flag becomes true only
        // inside initializeContext, so a wrapper already exists whenever this path is taken.
        if (super.getContext() == null && !contextFixDisabled)
            return null;
        initializeContext();
        return contextWrapper;
    }
    public final void initializeContext() {
        // The wrapper and contextFixDisabled are set together, once, from the base context present
        // on the first call.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If an earlier attach left a wrapper, it must resolve to this same activity. Reattaching
        // a retained fragment to a new activity fails this check.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // onAttach(Context) also reaches onAttach(Activity), so this guard keeps injection to a
        // single run. The flag is set before injecting so a nested call skips it.
        if (!injected) {
            injected = true;
            HiltBindingFragmentInjector injector = (HiltBindingFragmentInjector) generatedComponent();
            BindingBottomSheetDialog<B> usable = (BindingBottomSheetDialog<B>) (this);
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            HiltBindingFragmentInjector injector = (HiltBindingFragmentInjector) generatedComponent();
            BindingBottomSheetDialog<B> usable = (BindingBottomSheetDialog<B>) (this);
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a fragment-bound wrapper so that inflated views find this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock yield exactly one manager,
        // even when called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
