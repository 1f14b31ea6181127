/*
 * Connects a BaseFragmentWithSession subclass to a Hilt fragment component. Attaching lets the
 * superclass attach and creates a context wrapper once from the host context. The first time
 * through, it obtains the component as a ReferralInjector, confirms by casting that the instance
 * is a ReferralFragment, and calls injectReferral. Later getContext calls return the cached
 * wrapper, inflaters are cloned onto new wrappers, and HiltViewModelFactories provides the default
 * view model factory.
 */
package referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseFragmentWithSession;
import app.util.AppUtils;

import com.prirezo.sdk.ui.referral.referral.ReferralFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltReferralFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseFragmentWithSession<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    /**
     * Shared by getContext and ensureContextWrapper. Once non-null, it is reused by every later
     * getContext call that gets past the null check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean parentIsHiltContext;
    /**
     * False until the first attach that reaches injection. Both attach overloads test and set it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws if this fragment was attached before to another activity, since the cached
        // wrapper would still hold the old context.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after super.onAttach so that super.getContext() already returns the new host when
        // the wrapper is made.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReferralInjector injector = (ReferralInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            ReferralFragment fragment = (ReferralFragment) this;
            injector.injectReferral();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReferralInjector injector = (ReferralInjector) generatedComponent();
            // Fails early if this is not the expected subclass.
            ReferralFragment fragment = (ReferralFragment) this;
            injector.injectReferral();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates one FragmentComponentManager. The locked second check covers two threads
        // that both saw null.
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
        // Null is returned only when there is no host context and the flag is false. When the flag
        // is true, the wrapper is returned, or built first.
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Creates the Hilt context wrapper once, on first use.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while contextWrapper is null, so a later attach to a new host keeps the
            // first wrapper and flag.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = ContextUtils.isParentHiltContext(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
