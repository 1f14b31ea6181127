/*
 * Provides BuyPointResponseMapper instances with no inputs. get() delegates to newInstance(), so
 * each call yields a new mapper, and create() gives back one factory shared by all callers.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class BuyPointResponseMapper_Factory implements Provider<BuyPointResponseMapper> {
    public static BuyPointResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuyPointResponseMapper newInstance() {
        return new BuyPointResponseMapper();
    }

    @Override
    public BuyPointResponseMapper get() {
        // No caching here.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final BuyPointResponseMapper_Factory INSTANCE = new BuyPointResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
