/*
 * Gives a data-binding activity a Hilt activity component created on first use. It injects the
 * activity through a listener registered at construction and routes default ViewModel creation
 * through HiltViewModelFactories.
 */
package app.hilt.bonuspoint;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ui.base2.BaseActivityWithBinding;
import component.ComponentManagerOwner;

public abstract class WebViewCommonBaseActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivityWithBinding<ViewBinding, ViewModel> implements ComponentManagerOwner {


    public WebViewCommonBaseActivity() {
        // Java runs field initializers before the constructor body, so injected and componentLock,
        // though declared below, are already set when the listener is registered.
        addOnContextAvailableListener(new WebViewCommonActivityInjectionCallback(this));
    }

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists; the locked recheck
        // prevents a second one from being created.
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
