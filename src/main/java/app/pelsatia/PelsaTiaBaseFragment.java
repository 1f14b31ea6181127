/*
 * Gives a bottom-sheet binding dialog a context wrapper and a lazily built Hilt component, and
 * injects it once as a PelsaTia through PelsaTiaEntryPoint. The binding factory goes to
 * BindingBottomSheetDialog unchanged. ensureContext builds the wrapper on first need, and
 * getContext and onGetLayoutInflater return or use it. The shared injected flag means only the
 * first onAttach overload injects.
 */
package app.pelsatia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import app.ui.settings.BindingBottomSheetDialog;

import checks.Checks;

import com.prirezo.app.ui.popup_banner.PelsaTia;

import app.ui.common.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;

import app.hilt.viewmodel.HiltViewModelFactories;

/**
 * Base for PelsaTia: wraps the fragment context and injects once, on whichever onAttach
 * overload runs first.
 */
public abstract class PelsaTiaBaseFragment<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {
    /**
     * Created once from the framework context and kept, so onAttach(Activity) can refuse a
     * different host activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Captured with the wrapper; lets getContext return the wrapper even when the framework
     * context is null.
     */
    public boolean parentIsHilt;

    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads and never reset, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public PelsaTiaBaseFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingFactory) {
        // The Kotlin Function3 binding factory is forwarded to the superclass as is.
        super(bindingFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the activity being attached to.
        Checks.checkArgument(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Placed after the activity check, which therefore compares only against a wrapper from an
        // earlier attach.
        ensureContext();
        if (!injected) {
            // Set before injecting, so the other onAttach overload sees true and does not inject
            // again.
            injected = true;
            ((PelsaTiaEntryPoint) generatedComponent())
                    .inject((PelsaTia) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((PelsaTiaEntryPoint) generatedComponent())
                    .inject((PelsaTia) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // The cloned inflater carries the fragment's wrapper, so inflated views get a context
        // bound to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // If two threads both find null, only the first to hold lock creates the manager; the
        // second sees it set.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with no framework context and parentIsHilt false, this returns null instead of
        // building a wrapper around null.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // super.getContext() avoids re-entering this class's getContext, which would call
            // ensureContext again.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            parentIsHilt = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is the delegate HiltViewModelFactories wraps for this fragment.
        return HiltViewModelFactories.forFragment(this,
                super.getDefaultViewModelProviderFactory());
    }
}
