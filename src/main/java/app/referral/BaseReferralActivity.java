/*
 * Gives a ReferralActivity subclass a lazily created ActivityComponentManager and a view-model
 * factory, and arranges its injection. The constructor registers a ReferralContextListener. Once
 * the context is available, that listener checks and sets the injected flag here and injects
 * through generatedComponent.
 */
package app.referral;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseActivityWithBinding;

public abstract class BaseReferralActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseActivityWithBinding<ViewBinding, ViewModel>
        implements ComponentManagerOwner {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Public because ReferralContextListener reads and sets it.
     */
    public boolean injected = false;

    public BaseReferralActivity() {
        // Added in the constructor so the listener is registered before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ReferralContextListener(BaseReferralActivity.this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the second null test prevents two
        // managers.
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
