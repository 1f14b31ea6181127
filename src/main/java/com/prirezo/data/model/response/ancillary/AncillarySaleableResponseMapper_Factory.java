/*
 * Produces AncillarySaleableResponseMapper objects, each wrapping a SaleableResponseMapper fetched
 * from the stored provider when get() is called.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class AncillarySaleableResponseMapper_Factory implements Provider<AncillarySaleableResponseMapper> {
    private final Provider<SaleableResponseMapper> saleableResponseMapperProvider;

    public AncillarySaleableResponseMapper_Factory(Provider<SaleableResponseMapper> saleableResponseMapperProvider) {
        this.saleableResponseMapperProvider = saleableResponseMapperProvider;
    }

    public static AncillarySaleableResponseMapper_Factory create(Provider<SaleableResponseMapper> saleableResponseMapperProvider) {
        return new AncillarySaleableResponseMapper_Factory(saleableResponseMapperProvider);
    }

    /**
     * Static route for callers that already hold a SaleableResponseMapper; it skips the provider
     * and just calls the constructor.
     */
    public static AncillarySaleableResponseMapper newInstance(SaleableResponseMapper saleableResponseMapper) {
        return new AncillarySaleableResponseMapper(saleableResponseMapper);
    }

    @Override
    public AncillarySaleableResponseMapper get() {
        // Asks the provider again on every call, so whether two mappers share one
        // SaleableResponseMapper depends only on what that provider returns.
        return newInstance(this.saleableResponseMapperProvider.get());
    }
}
