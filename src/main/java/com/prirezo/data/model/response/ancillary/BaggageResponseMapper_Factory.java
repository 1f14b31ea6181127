package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

/**
 * Builds BaggageResponseMapper from a BaggagePerGuestResponseMapper, which itself needs a
 * TaxResponseMapper.
 */
public final class BaggageResponseMapper_Factory implements Provider<BaggageResponseMapper> {
    private final Provider<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider;

    public BaggageResponseMapper_Factory(Provider<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider2) {
        this.baggagePerGuestResponseMapperProvider = baggagePerGuestResponseMapperProvider2;
    }

    public static BaggageResponseMapper_Factory create(Provider<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider2) {
        return new BaggageResponseMapper_Factory(baggagePerGuestResponseMapperProvider2);
    }

    public static BaggageResponseMapper newInstance(BaggagePerGuestResponseMapper baggagePerGuestResponseMapper) {
        return new BaggageResponseMapper(baggagePerGuestResponseMapper);
    }

    @Override
    public BaggageResponseMapper get() {
        // Queries the provider on every call; each returned mapper is a new object.
        return newInstance(this.baggagePerGuestResponseMapperProvider.get());
    }
}
