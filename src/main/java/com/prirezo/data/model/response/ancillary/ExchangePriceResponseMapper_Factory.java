package com.prirezo.data.model.response.ancillary;

import xs.a_2;

/**
 * Builds ExchangePriceResponseMapper from a PriceDetailResponseMapper, which has no dependencies
 * of its own.
 */
public final class ExchangePriceResponseMapper_Factory implements a_2 {
    private final a_2<PriceDetailResponseMapper> priceDetailResponseMapperProvider;

    public ExchangePriceResponseMapper_Factory(a_2<PriceDetailResponseMapper> priceDetailResponseMapperProvider2) {
        this.priceDetailResponseMapperProvider = priceDetailResponseMapperProvider2;
    }

    public static ExchangePriceResponseMapper_Factory create(a_2<PriceDetailResponseMapper> priceDetailResponseMapperProvider2) {
        return new ExchangePriceResponseMapper_Factory(priceDetailResponseMapperProvider2);
    }

    public static ExchangePriceResponseMapper newInstance(PriceDetailResponseMapper priceDetailResponseMapper) {
        return new ExchangePriceResponseMapper(priceDetailResponseMapper);
    }

    @Override
    public ExchangePriceResponseMapper get() {
        // Queries the provider on every call; a new ExchangePriceResponseMapper is returned each
        // time.
        return newInstance(this.priceDetailResponseMapperProvider.get());
    }
}
