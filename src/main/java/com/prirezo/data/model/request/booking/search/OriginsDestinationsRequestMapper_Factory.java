/*
 * Supplies OriginsDestinationsRequestMapper objects, which SearchRequestMapper_Factory receives
 * through its provider. The mapper needs no arguments, so a single shared factory serves everyone
 * who calls create().
 */
package com.prirezo.data.model.request.booking.search;

import javax.inject.Provider;

public final class OriginsDestinationsRequestMapper_Factory implements Provider<OriginsDestinationsRequestMapper> {
    @Override
    public OriginsDestinationsRequestMapper get() {
        return newInstance();
    }

    /**
     * No new factory is allocated here; the holder's INSTANCE is returned every time.
     */
    public static OriginsDestinationsRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OriginsDestinationsRequestMapper newInstance() {
        return new OriginsDestinationsRequestMapper();
    }

    public static final class InstanceHolder {
        private static final OriginsDestinationsRequestMapper_Factory INSTANCE = new OriginsDestinationsRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
