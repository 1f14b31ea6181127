/*
 * The injected flag is shared with FenvoRixInjectCallback. That callback sets the flag and runs
 * the injector when the context becomes available, using the component that generatedComponent
 * supplies. getDefaultViewModelProviderFactory combines the superclass default factory through
 * HiltViewModelFactories.forActivity.
 */
package app.fenvorix.di;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.home.LanguageRefreshActivity;
import app.hilt.viewmodel.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for FenvoRixActivity. It builds its component lazily and fills injected fields through
 * a context-available listener.
 */
public abstract class FenvoRixHiltActivity extends LanguageRefreshActivity implements ComponentManagerOwner {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the activity's context
     * becomes available.
     */
    public FenvoRixHiltActivity() {
        this.addOnContextAvailableListener(new FenvoRixInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked on the volatile field, so at most one ActivityComponentManager is
        // created.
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
