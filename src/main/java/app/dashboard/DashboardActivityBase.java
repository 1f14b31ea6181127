/*
 * Base activity that lazily creates its Hilt ActivityComponentManager and injects itself once
 * through DashboardActivityInjectListener. The listener is registered at construction and reads
 * and sets the public injected flag. generatedComponent builds the manager under componentLock,
 * and the listener's cast to DashboardActivityInjector goes through it.
 */
package app.dashboard;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import component.ComponentManagerOwner;
import ui.base2.BaseActivityWithBinding;

public abstract class DashboardActivityBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivityWithBinding<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Volatile so the double-checked creation publishes the manager safely across threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DashboardActivityBase() {
        // Registered in the constructor so the listener is present whenever the context becomes
        // available.
        this.addOnContextAvailableListener(new DashboardActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
