/*
 * Provider for TaxesRequestMapper, which has no dependencies. create() gives the shared factory,
 * and newInstance() bypasses it when a plain mapper is wanted.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class TaxesRequestMapper_Factory implements Provider<TaxesRequestMapper> {
    @Override
    public TaxesRequestMapper get() {
        return newInstance();
    }

    public static TaxesRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TaxesRequestMapper newInstance() {
        return new TaxesRequestMapper();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this once, on first access, even when create() is called
         * concurrently.
         */
        private static final TaxesRequestMapper_Factory INSTANCE = new TaxesRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
