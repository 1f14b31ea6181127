package app.injection;

public final class AppComponentHolder implements qs.a_2 {
    public final DaggerAppComponent component;

    public final ActivityCImpl module;

    /**
     * Keeps both references exactly as given; neither is checked for null.
     */
    public AppComponentHolder(DaggerAppComponent component, ActivityCImpl module) {
        this.component = component;
        this.module = module;
    }
}
