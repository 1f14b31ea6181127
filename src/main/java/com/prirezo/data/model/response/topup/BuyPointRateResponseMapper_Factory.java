package com.prirezo.data.model.response.topup;

import xs.a_2;

/**
 * TransferPointResponseMapper here is the class in this package, not the same-named one under
 * transferpoint, because there is no import.
 */
public final class BuyPointRateResponseMapper_Factory implements a_2<BuyPointRateResponseMapper> {
    private final a_2<BuyPointResponseMapper> buyPointResponseMapperProvider;

    private final a_2<TransferPointResponseMapper> transferPointResponseMapperProvider;

    public BuyPointRateResponseMapper_Factory(
            a_2<BuyPointResponseMapper> buyPointResponseMapperProvider,
            a_2<TransferPointResponseMapper> transferPointResponseMapperProvider) {
        this.buyPointResponseMapperProvider = buyPointResponseMapperProvider;
        this.transferPointResponseMapperProvider = transferPointResponseMapperProvider;
    }

    public static BuyPointRateResponseMapper_Factory create(
            a_2<BuyPointResponseMapper> buyPointResponseMapperProvider,
            a_2<TransferPointResponseMapper> transferPointResponseMapperProvider) {
        // Unlike the no-argument factories, every call makes a new factory, so nothing is shared
        // between callers.
        return new BuyPointRateResponseMapper_Factory(buyPointResponseMapperProvider, transferPointResponseMapperProvider);
    }

    /**
     * Arguments go through in constructor order: buy mapper first, transfer mapper second.
     */
    public static BuyPointRateResponseMapper newInstance(BuyPointResponseMapper buyPointResponseMapper,
            TransferPointResponseMapper transferPointResponseMapper) {
        return new BuyPointRateResponseMapper(buyPointResponseMapper, transferPointResponseMapper);
    }

    @Override
    public BuyPointRateResponseMapper get() {
        // Java evaluates arguments left to right, so the buy a_2 is queried before the transfer
        // one, once each per call.
        return newInstance(buyPointResponseMapperProvider.get(), transferPointResponseMapperProvider.get());
    }
}
