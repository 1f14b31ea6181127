package app.injection;

/**
 * Holds only the app component reference.
 */
public final class ProviderHolder {
    public final DaggerAppComponent appComponent;

    public ProviderHolder(DaggerAppComponent appComponent_) {
        appComponent = appComponent_;
    }
}
