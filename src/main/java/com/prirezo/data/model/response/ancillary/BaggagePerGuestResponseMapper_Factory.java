package com.prirezo.data.model.response.ancillary;

import xs.a_2;

/**
 * Builds BaggagePerGuestResponseMapper from a TaxResponseMapper. The tax mapper has no
 * dependencies of its own.
 */
public final class BaggagePerGuestResponseMapper_Factory implements a_2 {
    private final a_2<TaxResponseMapper> taxResponseMapperProvider;

    public BaggagePerGuestResponseMapper_Factory(a_2<TaxResponseMapper> taxResponseMapperProvider2) {
        this.taxResponseMapperProvider = taxResponseMapperProvider2;
    }

    public static BaggagePerGuestResponseMapper_Factory create(a_2<TaxResponseMapper> taxResponseMapperProvider2) {
        return new BaggagePerGuestResponseMapper_Factory(taxResponseMapperProvider2);
    }

    public static BaggagePerGuestResponseMapper newInstance(TaxResponseMapper taxResponseMapper) {
        return new BaggagePerGuestResponseMapper(taxResponseMapper);
    }

    @Override
    public BaggagePerGuestResponseMapper get() {
        // The provider is queried per call, so nothing is cached in this factory.
        return newInstance(this.taxResponseMapperProvider.get());
    }
}
