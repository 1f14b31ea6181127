/*
 * Base for the splash activity that supplies its Hilt activity component. The constructor
 * registers a ContextAvailableListener, which injects the activity once a context exists.
 * generatedComponent builds the ActivityComponentManager lazily on its first call and reuses it
 * after that. The default ViewModel factory wraps the superclass factory with Hilt's activity
 * factory.
 */
package app.hilt.activity;

import androidx.lifecycle.ViewModelProvider;

import app.home.LanguageRefreshActivity;
import component.ComponentManagerOwner;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseSplashActivity extends LanguageRefreshActivity
        implements ComponentManagerOwner {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ContextAvailableListener before injecting, so injection runs at most once per
     * activity.
     */
    public boolean injected;

    public BaseSplashActivity() {
        injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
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
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
