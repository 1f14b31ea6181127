package app.injection;

/**
 * Holds one application component, fixed at construction.
 */
public final class SingletonHolder {
    public final ApplicationComponent applicationComponent;

    public SingletonHolder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
