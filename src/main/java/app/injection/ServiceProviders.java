package app.injection;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import caching.CachingProvider;

import kotlinx.coroutines.b0_2;

import provision.InstanceProvider;

import services.CoroutineServiceImpl;

public final class ServiceProviders {
    // fixed list of service implementations instead of a ServiceLoader lookup
    public static Iterator loadProviders() {
        try {
            return Arrays.asList(new b0_2[]{new CoroutineServiceImpl()}).iterator();
        } catch (Throwable e) {
            // Wrapped as ServiceConfigurationError, the error ServiceLoader iteration raises, so
            // callers handle both alike.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static InstanceProvider createProvider(DaggerAppComponent component, int id) {
        // id selects which binding the switching provider builds.
        return CachingProvider.wrap(new DaggerAppComponent.SwitchingProvider<>(component, id));
    }
}
