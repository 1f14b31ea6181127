package app.hilt.activity;

import androidx.lifecycle.h1;

import app.home.LanguageRefreshActivity;
import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;

public abstract class BaseSplashActivity extends LanguageRefreshActivity
        implements ComponentManagerOwner {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public BaseSplashActivity() {
        injected = false;
        // Registered in the constructor so injection runs when the context becomes available,
        // before onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager once across threads. volatile makes sure
        // other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final h1.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created.
        return HiltViewModelFactories.forActivity(this,
                super.getDefaultViewModelProviderFactory());
    }
}
