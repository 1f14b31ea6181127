package app.injection;

import com.prirezo.app.BamBooApplication;

/**
 * Injects the application's dependencies.
 */
public interface ApplicationInjector {

    /**
     * ActivityComponentBase implements this, taking the application instance.
     */
    void inject(BamBooApplication app);

}
