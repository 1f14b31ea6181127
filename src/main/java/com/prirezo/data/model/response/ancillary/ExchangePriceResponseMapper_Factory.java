/*
 * Produces ExchangePriceResponseMapper objects, each built around a PriceDetailResponseMapper
 * fetched from the stored provider.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class ExchangePriceResponseMapper_Factory implements Provider<ExchangePriceResponseMapper> {
    private final Provider<PriceDetailResponseMapper> priceDetailResponseMapperProvider;

    public ExchangePriceResponseMapper_Factory(Provider<PriceDetailResponseMapper> priceDetailResponseMapperProvider) {
        this.priceDetailResponseMapperProvider = priceDetailResponseMapperProvider;
    }

    public static ExchangePriceResponseMapper_Factory create(Provider<PriceDetailResponseMapper> priceDetailResponseMapperProvider) {
        return new ExchangePriceResponseMapper_Factory(priceDetailResponseMapperProvider);
    }

    /**
     * Direct construction path that takes the PriceDetailResponseMapper as given, without going
     * through a provider.
     */
    public static ExchangePriceResponseMapper newInstance(PriceDetailResponseMapper priceDetailResponseMapper) {
        return new ExchangePriceResponseMapper(priceDetailResponseMapper);
    }

    @Override
    public ExchangePriceResponseMapper get() {
        // With PriceDetailResponseMapper_Factory as the provider, each call also yields a fresh
        // PriceDetailResponseMapper, since that factory's get() never reuses one.
        return newInstance(this.priceDetailResponseMapperProvider.get());
    }
}
