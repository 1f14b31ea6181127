package com.prirezo.data.model.response.ancillary;

import xs.a_2;

/**
 * Builds BaggageResponseMapper from a BaggagePerGuestResponseMapper, which itself needs a
 * TaxResponseMapper.
 */
public final class BaggageResponseMapper_Factory implements a_2 {
    private final a_2<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider;

    public BaggageResponseMapper_Factory(a_2<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider2) {
        this.baggagePerGuestResponseMapperProvider = baggagePerGuestResponseMapperProvider2;
    }

    public static BaggageResponseMapper_Factory create(a_2<BaggagePerGuestResponseMapper> baggagePerGuestResponseMapperProvider2) {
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
