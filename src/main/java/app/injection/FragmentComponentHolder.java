package app.injection;

/**
 * Keeps the application component and an ActivityComponentImpl, both fixed at construction.
 */
public final class FragmentComponentHolder {
    public final ApplicationComponent applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentHolder(ApplicationComponent applicationComponent, ActivityCImpl activityCImpl,
            ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }
}
