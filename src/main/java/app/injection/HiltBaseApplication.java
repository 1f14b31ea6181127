/*
 * Builds the application's DaggerAppComponent through componentManager and injects the
 * BamBooApplication instance into it once, in onCreate, before the platform Application.onCreate
 * runs.
 */
package app.injection;

import android.app.Application;

import com.prirezo.app.BamBooApplication;

public abstract class HiltBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * generatedComponent() only delegates to this manager, so the component it returns must implement
     * ApplicationInjector.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get()
        {
            // The supplier passes this application object into applicationContextModule, so the
            // component it builds is bound to this instance.
            return DaggerAppComponent
                    .builder()
                    .applicationContextModule(new idscan.app.ContextHolder(HiltBaseApplication.this))
                    .build();
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so fields are set by the time Application setup
        // continues. The flag skips a repeat call, and the cast fails unless this object is a
        // BamBooApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .inject((BamBooApplication) this);
        }
        super.onCreate();
    }
}
