/*
 * Base activity that provides a Hilt activity component and view model factory, and injects itself
 * once. The constructor registers RebookInjectionListener, which, when a context becomes
 * available, casts the lazily built component to RebookActivityInjector and injects, guarded by
 * the injected flag.
 */
package app.rebook.args;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.base4.BaseViewModel;
import ui.base2.BaseActivity;

public abstract class RebookActivityBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<ViewBinding, ViewModel>
        implements component.ComponentManagerOwner {

    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set only by RebookInjectionListener, before it injects, so injection runs once.
     */
    public boolean injected = false;

    public RebookActivityBase() {
        // Injection runs from this listener.
        addOnContextAvailableListener(new RebookInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds one manager even when called from several threads.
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
        // Hilt's factory is layered over the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
