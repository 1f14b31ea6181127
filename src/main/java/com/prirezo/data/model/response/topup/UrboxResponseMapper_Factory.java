/*
 * Provides UrboxResponseMapper objects with no dependencies. get() forwards to newInstance(),
 * giving a new mapper on each call, and create() returns the one factory kept in InstanceHolder.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class UrboxResponseMapper_Factory implements Provider<UrboxResponseMapper> {
    public static UrboxResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UrboxResponseMapper newInstance() {
        return new UrboxResponseMapper();
    }

    /**
     * No caching between calls.
     */
    @Override
    public UrboxResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final UrboxResponseMapper_Factory INSTANCE = new UrboxResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
