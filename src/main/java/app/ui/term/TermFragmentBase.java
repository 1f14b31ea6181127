/*
 * Wires Hilt into the terms fragment of registration. Attaching builds a context wrapper bound to
 * this fragment once and then injects once through the component, which is created lazily under a
 * lock. getContext and the layout inflater return wrapped contexts, so views resolve against this
 * fragment. View models come from Hilt's default fragment factory.
 */
package app.ui.term;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.login.register.term.TermFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import app.ui.common.ContextUtils;

public abstract class TermFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements ComponentManagerOwner {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a double injection when both onAttach overloads run. It is set before the
     * call, so a throwing injection is not repeated.
     */
    public boolean injected = false;

    public TermFragmentBase(
            final ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        // The binding inflater, called with a LayoutInflater, a parent ViewGroup and an attach
        // flag, goes to BaseBindingFragment unchanged.
        super(bindingInflater);
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes only if there is no wrapper yet or the wrapper still resolves to this activity.
        // Reattaching to a different activity gives checkArgument a false condition.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        _lazyAttachContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        _lazyAttachContext();
        inject();
    }


    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Null only when the platform context is null and no parent context was recorded.
        // Otherwise the wrapper is returned, built first if missing.
        return (super.getContext() == null && !hasParentContext) ? null : contextCreated();
    }


    private void inject() {
        if (!injected) {
            // The component must implement TermFragmentInjector and this must be a TermFragment,
            // or ClassCastException follows.
            injected = true;
            ((TermFragmentInjector) generatedComponent()).injectTermFragment((TermFragment) this);
        }
    }

    private Context contextCreated() {
        _lazyAttachContext();
        return contextWrapper;
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so only one manager is ever built. The volatile field
                // makes it visible to other threads.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the platform default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }


    public final void _lazyAttachContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            // Computed once, alongside the wrapper, from the platform context.
            hasParentContext = ContextUtils.isParentContext(super.getContext());
        }
    }

}
