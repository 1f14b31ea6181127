package app.injection;

/**
 * Returned by ActivityCImpl.b(); it pairs the singleton component with that activity component.
 */
public final class ComponentPair {
    public final ApplicationComponent applicationComponent;
    public final ActivityCImpl activityCImpl;

    public ComponentPair(ApplicationComponent applicationComponent, ActivityCImpl activityCImpl) {
        this.applicationComponent = applicationComponent;
        this.activityCImpl = activityCImpl;
    }
}
