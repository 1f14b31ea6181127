package com.prirezo.data.model.response.ancillary;

import xs.a_2;

/**
 * Builds AncillaryBaggageResponseMapper from a BaggageResponseMapper pulled from the injected
 * provider.
 */
public final class AncillaryBaggageResponseMapper_Factory implements a_2 {
    private final a_2<BaggageResponseMapper> baggageResponseMapperProvider;

    public AncillaryBaggageResponseMapper_Factory(a_2<BaggageResponseMapper> baggageResponseMapperProvider2) {
        this.baggageResponseMapperProvider = baggageResponseMapperProvider2;
    }

    public static AncillaryBaggageResponseMapper_Factory create(a_2<BaggageResponseMapper> baggageResponseMapperProvider2) {
        return new AncillaryBaggageResponseMapper_Factory(baggageResponseMapperProvider2);
    }

    public static AncillaryBaggageResponseMapper newInstance(BaggageResponseMapper baggageResponseMapper) {
        return new AncillaryBaggageResponseMapper(baggageResponseMapper);
    }

    @Override
    public AncillaryBaggageResponseMapper get() {
        // The provider is queried on every call, so each mapper gets a fresh lookup of its
        // dependency.
        return newInstance(this.baggageResponseMapperProvider.get());
    }
}
