/*
 * Each build() call creates a new ActivityCImpl from the stored singleton component, so each
 * result has its own cached providers.
 */
package app.injection;

public final class SingletonHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final DaggerAppComponent applicationComponent;

    public SingletonHolder(DaggerAppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityCImpl build() {
        return new ActivityCImpl(applicationComponent);
    }
}
