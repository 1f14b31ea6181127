/*
 * Provider for RedemptionSearchRequestMapper, which RedemptionRequestMapper_Factory consumes. The
 * mapper has no dependencies, so the one shared factory from create() builds a new mapper for
 * every get().
 */
package com.prirezo.data.model.request.booking.redemption;

import javax.inject.Provider;

public final class RedemptionSearchRequestMapper_Factory implements Provider<RedemptionSearchRequestMapper> {
    @Override
    public RedemptionSearchRequestMapper get() {
        return newInstance();
    }

    public static RedemptionSearchRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RedemptionSearchRequestMapper newInstance() {
        return new RedemptionSearchRequestMapper();
    }

    /**
     * Lazy holder: the factory exists only after create() first runs.
     */
    public static final class InstanceHolder {
        private static final RedemptionSearchRequestMapper_Factory INSTANCE = new RedemptionSearchRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
