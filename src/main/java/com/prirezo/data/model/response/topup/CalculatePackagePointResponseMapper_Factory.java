/*
 * Serves as a Provider of CalculatePackagePointResponseMapper. The mapper takes no arguments,
 * get() builds a new one through newInstance() on each call, and create() returns a single factory
 * kept in a nested holder.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class CalculatePackagePointResponseMapper_Factory implements Provider<CalculatePackagePointResponseMapper> {
    public static CalculatePackagePointResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CalculatePackagePointResponseMapper newInstance() {
        return new CalculatePackagePointResponseMapper();
    }

    @Override
    public CalculatePackagePointResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates it lazily on first use.
         */
        private static final CalculatePackagePointResponseMapper_Factory INSTANCE = new CalculatePackagePointResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
