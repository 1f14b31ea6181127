package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

/**
 * Builds AncillaryBaggageResponseMapper from a BaggageResponseMapper pulled from the injected
 * provider.
 */
public final class AncillaryBaggageResponseMapper_Factory implements Provider<AncillaryBaggageResponseMapper> {
    private final Provider<BaggageResponseMapper> baggageResponseMapperProvider;

    public AncillaryBaggageResponseMapper_Factory(Provider<BaggageResponseMapper> baggageResponseMapperProvider2) {
        this.baggageResponseMapperProvider = baggageResponseMapperProvider2;
    }

    public static AncillaryBaggageResponseMapper_Factory create(Provider<BaggageResponseMapper> baggageResponseMapperProvider2) {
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
