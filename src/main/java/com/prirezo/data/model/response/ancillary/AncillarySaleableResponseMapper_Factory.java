package com.prirezo.data.model.response.ancillary;

import xs.a_2;

/**
 * Builds AncillarySaleableResponseMapper from a SaleableResponseMapper pulled from the injected
 * provider.
 */
public final class AncillarySaleableResponseMapper_Factory implements a_2 {
    private final a_2<SaleableResponseMapper> saleableResponseMapperProvider;

    public AncillarySaleableResponseMapper_Factory(a_2<SaleableResponseMapper> saleableResponseMapperProvider2) {
        this.saleableResponseMapperProvider = saleableResponseMapperProvider2;
    }

    public static AncillarySaleableResponseMapper_Factory create(a_2<SaleableResponseMapper> saleableResponseMapperProvider2) {
        return new AncillarySaleableResponseMapper_Factory(saleableResponseMapperProvider2);
    }

    public static AncillarySaleableResponseMapper newInstance(SaleableResponseMapper saleableResponseMapper) {
        return new AncillarySaleableResponseMapper(saleableResponseMapper);
    }

    @Override
    public AncillarySaleableResponseMapper get() {
        // The provider is queried on every call. Whether the dependency is shared or new depends
        // on the provider, not on this factory.
        return newInstance(this.saleableResponseMapperProvider.get());
    }
}
