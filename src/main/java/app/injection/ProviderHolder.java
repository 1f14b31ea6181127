/*
 * Builds the service-level Hilt injector: service() only null-checks its argument and returns
 * this, and build() wraps the stored app component in a new NotifyServiceInjectorImpl.
 */
package app.injection;

public final class ProviderHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final DaggerAppComponent appComponent;

    public ProviderHolder(DaggerAppComponent appComponent_) {
        appComponent = appComponent_;
    }

    @Override
    public ProviderHolder service(android.app.Service service) {
        dagger.internal.Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public NotifyServiceInjectorImpl build() {
        return new NotifyServiceInjectorImpl(appComponent);
    }
}
