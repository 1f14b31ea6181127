/*
 * Serves as the activity component builder that ActivityCImpl.activityComponentBuilder() returns.
 * The caller must pass a non-null Activity to activity() before calling build(). build() then
 * creates an ActivityComponentImpl from the stored singleton and retained components.
 */
package app.injection;

/**
 * Returned by ActivityCImpl.activityComponentBuilder(); it pairs the singleton component with that activity component.
 */
public final class ComponentPair implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final DaggerAppComponent applicationComponent;
    private android.app.Activity activity;
    public final ActivityCImpl activityCImpl;

    public ComponentPair(DaggerAppComponent applicationComponent, ActivityCImpl activityCImpl) {
        this.applicationComponent = applicationComponent;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ComponentPair activity(android.app.Activity activity) {
        // A null activity throws at once. Returning this lets the build() call be chained.
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Throws if activity() was never called, so build() cannot run before the activity is
        // given.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityCImpl);
    }
}
