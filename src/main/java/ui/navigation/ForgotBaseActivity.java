/*
 * Base activity with binding and view model whose dependencies come from a lazily built Hilt
 * activity component. The constructor registers a ForgotActivityInjectCallback, so injection runs
 * once the activity's context is available, and the public injected flag lets that callback inject
 * only once.
 */
package ui.navigation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base2.BaseActivityWithBinding;
import component.ComponentManagerOwner;
import app.ui.base4.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ForgotBaseActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivityWithBinding<ViewBinding, ViewModel> implements ComponentManagerOwner {

    /**
     * Whether this activity has already been injected.
     */
    public boolean injected = false;

    public ForgotBaseActivity() {
        addOnContextAvailableListener(new ForgotActivityInjectCallback(this));
    }

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock allow at most one ActivityComponentManager per
        // activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * View model factory for this Hilt activity.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is wrapped by DefaultViewModelFactories.getActivityFactory, and
        // the result is returned.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
