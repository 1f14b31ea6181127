/*
 * Hooks Hilt into the web URL fragment. Either onAttach overload builds a context wrapper bound to
 * this fragment on the first attach, then calls the injector once. The component manager behind
 * generatedComponent is created lazily with double-checked locking. getContext and the cloned
 * layout inflater expose the wrapper, so later lookups and inflated views see this fragment's
 * component. View models come from Hilt's default fragment factory.
 */
package app.ui.web;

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

import com.prirezo.app.ui.main.web.web_url.WebUrlFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import app.ui.common.ContextUtils;

public abstract class WebUrlFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements ComponentManagerOwner {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One injection per instance, even though both attach overloads reach inject. It is set before
     * the call, so a failure is not retried.
     */
    public boolean injected = false;

    public WebUrlFragmentBase(
            final ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach must resolve to the same activity as the existing wrapper. Otherwise
        // checkArgument receives a false condition.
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
        // Wraps the inflater on every call, so inflated views carry a context bound to this
        // fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Returns null only while detached with no recorded parent context. Otherwise it returns
        // the wrapper, creating it first if needed.
        return (super.getContext() == null && !hasParentContext) ? null : contextCreated();
    }


    private void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the generated component implements
            // WebUrlFragmentInjector.
            WebUrlFragmentInjector injector = (WebUrlFragmentInjector) generatedComponent();
            // The cast only checks the fragment's type; the injector takes no argument.
            WebUrlFragment fragment = (WebUrlFragment) this;
            injector.injectWebUrl();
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
                    // The second null check under the lock keeps concurrent callers from making
                    // two managers. volatile publishes the finished one.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is handed to Hilt as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }


    public final void _lazyAttachContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            // Set only when the wrapper is first built, from the platform context rather than
            // getContext.
            hasParentContext = ContextUtils.isParentContext(super.getContext());
        }
    }

}
