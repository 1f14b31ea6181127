/*
 * Provides FrequentFlyerTierRequestMapper objects, which the redemption request mapper factory
 * consumes, through javax.inject Provider. The objects come from one shared factory that has no
 * fields.
 */
package com.prirezo.data.model.request.booking.redemption;

import javax.inject.Provider;

public final class FrequentFlyerTierRequestMapper_Factory implements Provider<FrequentFlyerTierRequestMapper> {
    /**
     * Each call gives a fresh mapper, so a caller that needs one shared mapper must keep it
     * itself.
     */
    @Override
    public FrequentFlyerTierRequestMapper get() {
        return newInstance();
    }

    public static FrequentFlyerTierRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FrequentFlyerTierRequestMapper newInstance() {
        return new FrequentFlyerTierRequestMapper();
    }

    public static final class InstanceHolder {
        private static final FrequentFlyerTierRequestMapper_Factory INSTANCE = new FrequentFlyerTierRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
