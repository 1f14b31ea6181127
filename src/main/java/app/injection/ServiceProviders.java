/*
 * Two static helpers: one returns an iterator over a single new Android coroutine exception
 * pre-handler, and one builds a memoizing provider over DaggerAppComponent.SwitchingProvider.
 */
package app.injection;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import dagger.internal.DoubleCheck;

import kotlinx.coroutines.CoroutineExceptionHandler;

import javax.inject.Provider;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ServiceProviders {
    // fixed list of service implementations instead of a ServiceLoader lookup
    public static Iterator loadProviders() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static <T> Provider<T> createProvider(DaggerAppComponent component, int id) {
        // DoubleCheck runs the switching provider's get once, and later gets return that first
        // instance.
        return DoubleCheck.provider(new DaggerAppComponent.SwitchingProvider<T>(component, id));
    }
}
