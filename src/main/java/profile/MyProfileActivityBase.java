/*
 * Prepares an activity base for Hilt injection without overriding onCreate. The constructor
 * registers a MyProfileActivityListener, which later reads the injected flag and calls
 * generatedComponent; that method lazily creates an ActivityComponentManager under a lock. View
 * models come from Hilt's activity factory wrapping the superclass factory.
 */
package profile;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base4.BaseViewModel;
import ui.base2.BaseActivityWithBinding;
import component.ComponentManagerOwner;

public abstract class MyProfileActivityBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseActivityWithBinding<ViewBinding, ViewModel>
        implements ComponentManagerOwner {
    public volatile ActivityComponentManager componentManager;

    /**
     Registers the callback that injects this activity once its context is available.
     */
    public MyProfileActivityBase() {
        addOnContextAvailableListener(new MyProfileActivityListener(this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes a manager built by one thread visible
        // to others.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Read and set by MyProfileActivityListener, not by this class.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the delegate.
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
