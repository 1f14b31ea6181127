/*
 * Gives a data-binding activity a lazily created Hilt activity component. Injection is done by a
 * context-available listener registered in the constructor, and default ViewModel creation is
 * routed through HiltViewModelFactories.
 */
package app.hilt.bonuspoint;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ui.base2.BaseActivity;
import component.ComponentManagerOwner;

public abstract class InjectableBindingActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivity<ViewBinding, ViewModel> implements ComponentManagerOwner {

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by UseBonusPointActivityInjectionCallback so that injection happens only once.
     */
    public boolean injected = false;

    public InjectableBindingActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new UseBonusPointActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls still create
        // exactly one ActivityComponentManager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
