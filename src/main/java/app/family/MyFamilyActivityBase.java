/*
 * Activity base that owns a lazily created activity component and registers, in its constructor, a
 * listener that injects once a context is available. The listener reads and sets injected, then
 * calls generatedComponent, which builds the manager under componentLock on first call.
 */
package app.family;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ui.base2.BaseActivityWithBinding;

public abstract class MyFamilyActivityBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivityWithBinding<ViewBinding, ViewModel> implements ComponentManagerOwner {
    public MyFamilyActivityBase() {
        super();
        // Registered in the constructor so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(new MyFamilyOnContextListener(this));
    }

    /**
     * Set by MyFamilyOnContextListener just before injecting, so injection runs once.
     */
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();


    /**
     * Provides the ActivityComponent for this activity.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // locked re-check keeps it to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(
                this, super.getDefaultViewModelProviderFactory());
    }
}
