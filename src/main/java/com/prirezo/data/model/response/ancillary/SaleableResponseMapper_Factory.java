/*
 * Produces SaleableResponseMapper objects, each wrapping a FeeInformationResponseMapper taken from
 * the stored provider when get() is called.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class SaleableResponseMapper_Factory implements Provider<SaleableResponseMapper> {
    private final Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider;

    public SaleableResponseMapper_Factory(Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
        this.feeInformationResponseMapperProvider = feeInformationResponseMapperProvider;
    }

    public static SaleableResponseMapper_Factory create(Provider<FeeInformationResponseMapper> feeInformationResponseMapperProvider) {
        // A new factory per call; unlike the argument-free factories here, there is no shared
        // instance.
        return new SaleableResponseMapper_Factory(feeInformationResponseMapperProvider);
    }

    public static SaleableResponseMapper newInstance(FeeInformationResponseMapper feeInformationResponseMapper) {
        return new SaleableResponseMapper(feeInformationResponseMapper);
    }

    @Override
    public SaleableResponseMapper get() {
        // Fetching happens on every call, so with FeeInformationResponseMapper_Factory behind it,
        // each mapper gets its own fee, tax and details-type mappers.
        return newInstance(this.feeInformationResponseMapperProvider.get());
    }
}
