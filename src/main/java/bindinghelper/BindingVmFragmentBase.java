/*
 * Provides Hilt injection for PassengerNumberFragment on top of a fragment with a binding, a view
 * model and logout support. On attach, either onAttach overload creates a context wrapper bound to
 * this fragment once and calls the injector once. The component manager is created lazily under a
 * lock. getContext and the inflater expose wrapped contexts. View models come from Hilt's default
 * fragment factory.
 */
package bindinghelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentManagerOwner;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util.AppUtils;
import app.ui.common.ContextUtils;
import ui.base2.BaseFragmentWithLogout;
import app.ui.base4.BaseViewModel;

public abstract class BindingVmFragmentBase<
        ViewBinding extends ViewDataBinding,
        ViewModel extends BaseViewModel>
        extends BaseFragmentWithLogout<ViewBinding, ViewModel> implements ComponentManagerOwner {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both attach overloads reach inject, so this keeps injection to one run. It is raised before
     * the call, so an exception is not followed by a retry.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails the check only when an existing wrapper resolves to a different activity than the
        // one now attaching.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        _lazyAttachContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _lazyAttachContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext accepts any Context, so the wrapper is passed without a cast.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Null only when the platform context is missing and no parent context was recorded.
        // Otherwise it returns the lazily built wrapper.
        return (super.getContext() == null && !hasParentContext) ? null : contextCreated();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // The generated component has to implement HelperInjector, or this cast throws.
            HelperInjector injector = (HelperInjector) generatedComponent();
            // The cast only checks the fragment's type; the injector takes no argument.
            PassengerNumberFragment fragment = (PassengerNumberFragment) this;
            injector.injectHelper();
        }
    }

    private Context contextCreated() {
        _lazyAttachContext();
        return contextWrapper;
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The repeat check under the lock ensures one manager. The volatile field lets
                    // other threads see it complete.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void _lazyAttachContext() {
        if (contextWrapper == null) {
            // Built from super.getContext so that getContext, which calls this method, does not
            // recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = ContextUtils.isParentContext(super.getContext());
        }
    }
}
