/*
 * Abstract fragment base that creates a Hilt fragment component on demand, wraps the fragment's
 * context in a Hilt context wrapper, and injects the concrete ImportantInfoFragment once on first
 * attach. Both onAttach overloads build the wrapper through initializeComponentContext and then
 * run the one-time injection guarded by injected. getContext and onGetLayoutInflater hand out
 * wrapped contexts so views inflated for the fragment see its component, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through HiltViewModelFactories.
 * Injection casts this to ImportantInfoFragment, so any other subclass fails with a
 * ClassCastException at its first attach.
 */
package app.checkin.importantinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;
import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ui.base2.BaseLoginAwareFragment;

public abstract class CheckInFragmentBase<
    ViewBinding extends ViewDataBinding,
    ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Built once from the unwrapped fragment context; null until the first attach or the first
     * getContext call that gets past its null check.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when the base context carries a Hilt context; once true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean componentContextInitialized;
    public final Object componentLock = new Object();
    /**
     * Volatile, used with componentLock for double-checked locking, so concurrent callers of
     * generatedComponent end up with one shared manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps inject to a single call
     * per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        Context context = this.componentContext;
        // On a repeat attach the existing wrapper must resolve to this same activity; a different
        // activity fails the check with the given message.
        AppUtils.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before inject runs, so the other onAttach overload skips injection even
        // if it runs next.
        if (!this.injected) {
            this.injected = true;
            ((ImportantInfoInjector) generatedComponent()).inject((ImportantInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ImportantInfoInjector) generatedComponent()).inject((ImportantInfoFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built around it, so views it inflates get a
        // context bound to this fragment and its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops a second
        // thread that was waiting on the lock from creating another.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {
        // Before attach with no Hilt context this returns null like a plain fragment; otherwise
        // the wrapper is built lazily and returned.
        if (super.getContext() == null && !this.componentContextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() rather than getContext(), because the override would call
            // back into this method.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInitialized = ContextUtils.hasHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to HiltViewModelFactories.forFragment, whose
        // result serves ViewModel requests made without an explicit factory.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
