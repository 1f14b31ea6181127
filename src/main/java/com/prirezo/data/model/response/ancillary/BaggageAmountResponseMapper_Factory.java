/*
 * Produces BaggageAmountResponseMapper objects from an AncillaryBaggageResponseMapper provider.
 * When it is wired to the other factories in this package, each get() builds Tax, then
 * BaggagePerGuest, then Baggage, then AncillaryBaggage, then this mapper.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class BaggageAmountResponseMapper_Factory implements Provider<BaggageAmountResponseMapper> {
    private final Provider<AncillaryBaggageResponseMapper> ancillaryBaggageResponseMapperProvider;

    public BaggageAmountResponseMapper_Factory(Provider<AncillaryBaggageResponseMapper> ancillaryBaggageResponseMapperProvider) {
        this.ancillaryBaggageResponseMapperProvider = ancillaryBaggageResponseMapperProvider;
    }

    public static BaggageAmountResponseMapper_Factory create(Provider<AncillaryBaggageResponseMapper> ancillaryBaggageResponseMapperProvider) {
        return new BaggageAmountResponseMapper_Factory(ancillaryBaggageResponseMapperProvider);
    }

    /**
     * Static route for callers that already hold the dependency; no provider is consulted.
     */
    public static BaggageAmountResponseMapper newInstance(AncillaryBaggageResponseMapper ancillaryBaggageResponseMapper) {
        return new BaggageAmountResponseMapper(ancillaryBaggageResponseMapper);
    }

    @Override
    public BaggageAmountResponseMapper get() {
        // Each call yields a distinct mapper, because neither the result nor the fetched
        // dependency is kept.
        return newInstance(this.ancillaryBaggageResponseMapperProvider.get());
    }
}
