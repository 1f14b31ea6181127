/*
 * Produces AncillaryBaggageResponseMapper objects, each given a BaggageResponseMapper taken from
 * the stored provider at the moment get() runs.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class AncillaryBaggageResponseMapper_Factory implements Provider<AncillaryBaggageResponseMapper> {
    /**
     * Not read until get(). A null provider is accepted here and only fails, with a
     * NullPointerException, once get() dereferences it.
     */
    private final Provider<BaggageResponseMapper> baggageResponseMapperProvider;

    public AncillaryBaggageResponseMapper_Factory(Provider<BaggageResponseMapper> baggageResponseMapperProvider) {
        this.baggageResponseMapperProvider = baggageResponseMapperProvider;
    }

    public static AncillaryBaggageResponseMapper_Factory create(Provider<BaggageResponseMapper> baggageResponseMapperProvider) {
        // Returns a new factory on each call, unlike the argument-free factories that hand out one
        // shared instance.
        return new AncillaryBaggageResponseMapper_Factory(baggageResponseMapperProvider);
    }

    public static AncillaryBaggageResponseMapper newInstance(BaggageResponseMapper baggageResponseMapper) {
        return new AncillaryBaggageResponseMapper(baggageResponseMapper);
    }

    @Override
    public AncillaryBaggageResponseMapper get() {
        return newInstance(this.baggageResponseMapperProvider.get());
    }
}
