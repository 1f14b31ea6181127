/*
 * Produces BaggagePerGuestResponseMapper objects, each built around a TaxResponseMapper fetched
 * when get() is called.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class BaggagePerGuestResponseMapper_Factory implements Provider<BaggagePerGuestResponseMapper> {
    private final Provider<TaxResponseMapper> taxResponseMapperProvider;

    public BaggagePerGuestResponseMapper_Factory(Provider<TaxResponseMapper> taxResponseMapperProvider) {
        this.taxResponseMapperProvider = taxResponseMapperProvider;
    }

    public static BaggagePerGuestResponseMapper_Factory create(Provider<TaxResponseMapper> taxResponseMapperProvider) {
        return new BaggagePerGuestResponseMapper_Factory(taxResponseMapperProvider);
    }

    /**
     * Direct construction for callers that supply their own TaxResponseMapper, bypassing the
     * provider.
     */
    public static BaggagePerGuestResponseMapper newInstance(TaxResponseMapper taxResponseMapper) {
        return new BaggagePerGuestResponseMapper(taxResponseMapper);
    }

    @Override
    public BaggagePerGuestResponseMapper get() {
        // A new mapper per call; with TaxResponseMapper_Factory as the provider, the tax mapper is
        // new as well.
        return newInstance(this.taxResponseMapperProvider.get());
    }
}
