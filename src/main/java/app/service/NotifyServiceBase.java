/*
 * Injects NotifyService's fields from a lazily built service component, and does so before
 * super.onCreate runs. generatedComponent builds the ServiceComponentManager with double-checked
 * locking on componentLock. The volatile field lets other threads see the manager fully built.
 */
package app.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.prirezo.app.service.notify.NotifyService;

import component.ComponentManagerOwner;

/**
 * Hilt-style base of NotifyService: builds the service component from the application's component
 * and injects the service once, before its own onCreate runs.
 */
public abstract class NotifyServiceBase extends FirebaseMessagingService implements ComponentManagerOwner {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag keeps injection to one pass even if onCreate runs again on this instance.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectNotifyService((NotifyService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
