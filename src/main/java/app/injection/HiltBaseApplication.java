package app.injection;

import android.app.Application;

import com.prirezo.app.BamBooApplication;

public abstract class HiltBaseApplication extends Application implements us.b_2 {

    /**
     * g() only delegates to this manager, so the component it returns must implement
     * ApplicationInjector.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get()
        {
            return DaggerAppComponent
                    .builder()
                    .build();
        }
    });

    public boolean injected = false;

    @Override
    public final Object g() {
        return componentManager.g();
    }

    @Override
    public void onCreate() {
        // Injects once, before Application.onCreate runs; the cast requires this instance to be a
        // BamBooApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) g())
                    .inject((BamBooApplication) this);
        }
        super.onCreate();
    }
}
