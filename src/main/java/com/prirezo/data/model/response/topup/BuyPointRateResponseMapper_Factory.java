/*
 * Builds BuyPointRateResponseMapper from a BuyPointResponseMapper and a
 * TransferPointResponseMapper, both drawn from Providers held since construction. create() wraps
 * the two Providers in a new factory. newInstance() takes ready mappers, and get() pulls one of
 * each from the Providers before calling newInstance().
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class BuyPointRateResponseMapper_Factory implements Provider<BuyPointRateResponseMapper> {
    private final Provider<BuyPointResponseMapper> buyPointResponseMapperProvider;

    private final Provider<TransferPointResponseMapper> transferPointResponseMapperProvider;

    public BuyPointRateResponseMapper_Factory(
            Provider<BuyPointResponseMapper> buyPointResponseMapperProvider,
            Provider<TransferPointResponseMapper> transferPointResponseMapperProvider) {
        this.buyPointResponseMapperProvider = buyPointResponseMapperProvider;
        this.transferPointResponseMapperProvider = transferPointResponseMapperProvider;
    }

    /**
     * Unlike the no-argument factories, each call makes a new factory rather than returning a
     * shared one.
     */
    public static BuyPointRateResponseMapper_Factory create(
            Provider<BuyPointResponseMapper> buyPointResponseMapperProvider,
            Provider<TransferPointResponseMapper> transferPointResponseMapperProvider) {
        return new BuyPointRateResponseMapper_Factory(buyPointResponseMapperProvider, transferPointResponseMapperProvider);
    }

    /**
     * Takes the mappers as given, with no Provider lookup.
     */
    public static BuyPointRateResponseMapper newInstance(BuyPointResponseMapper buyPointResponseMapper,
            TransferPointResponseMapper transferPointResponseMapper) {
        return new BuyPointRateResponseMapper(buyPointResponseMapper, transferPointResponseMapper);
    }

    @Override
    public BuyPointRateResponseMapper get() {
        // Java evaluates arguments left to right, so the buy Provider is queried before the transfer
        // one, once each per call.
        return newInstance(buyPointResponseMapperProvider.get(), transferPointResponseMapperProvider.get());
    }
}
