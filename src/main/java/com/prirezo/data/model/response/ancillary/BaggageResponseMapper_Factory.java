/*
 * Produces BaggageResponseMapper objects, each wrapping a BaggagePerGuestResponseMapper pulled
 * from the stored provider at get() time.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class BaggageResponseMapper_Factory implements Provider<BaggageResponseMapper> {
    /**
     * Held for the factory's lifetime and read on each get(); the constructor stores it without
     * checking for null.
     */
    private final Provider<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider;

    public BaggageResponseMapper_Factory(Provider<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider) {
        this.baggagePerGuestResponseMapperProvider = baggagePerGuestResponseMapperProvider;
    }

    public static BaggageResponseMapper_Factory create(Provider<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider) {
        return new BaggageResponseMapper_Factory(baggagePerGuestResponseMapperProvider);
    }

    public static BaggageResponseMapper newInstance(BaggagePerGuestResponseMapper baggagePerGuestResponseMapper) {
        return new BaggageResponseMapper(baggagePerGuestResponseMapper);
    }

    @Override
    public BaggageResponseMapper get() {
        // Nothing is cached, so two calls give two separate BaggageResponseMapper objects, each
        // with whatever the provider returned then.
        return newInstance(this.baggagePerGuestResponseMapperProvider.get());
    }
}
