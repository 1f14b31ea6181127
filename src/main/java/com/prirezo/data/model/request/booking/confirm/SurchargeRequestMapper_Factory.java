/*
 * Provides SurchargeRequestMapper objects as a javax.inject Provider. The mapper needs no
 * dependencies, so create() returns one shared factory.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class SurchargeRequestMapper_Factory implements Provider<SurchargeRequestMapper> {
    /**
     * Nothing is cached here, so two get() calls yield two distinct mappers.
     */
    @Override
    public SurchargeRequestMapper get() {
        return newInstance();
    }

    public static SurchargeRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SurchargeRequestMapper newInstance() {
        return new SurchargeRequestMapper();
    }

    public static final class InstanceHolder {
        private static final SurchargeRequestMapper_Factory INSTANCE = new SurchargeRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
