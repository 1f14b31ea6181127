/*
 * Base activity that builds its dependency component lazily and feeds both member injection and
 * view-model creation from it. The constructor registers an ActivityComponentCallback, which
 * injects the first time a context becomes available by calling generatedComponent(). That call
 * creates the ActivityComponentManager on first use, and later calls reuse it. The default
 * view-model factory is wrapped by HiltViewModelFactories around the superclass factory.
 */
package app.base.hilt;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;
import ui.base2.BaseActivity;
import app.ui.base4.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivity<ViewBinding, ViewModel> implements ComponentManagerOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so injection is queued before any context exists and runs
        // as soon as one does.
        addOnContextAvailableListener(new ActivityComponentCallback((BottomNavFragment) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once set, and
        // the second check inside stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
