package com.prirezo.data.model.request.booking.redemption;

import provider.Address;

/**
 * Builds redemption mappers from three dependencies, each pulled from its own Address on every
 * get().
 */
public final class RedemptionRequestMapper_Factory implements Address<RedemptionRequestMapper> {
    private final Address<RedemptionSearchRequestMapper> redemptionSearchRequestMapperProvider;
    private final Address<PassengerInfoRequestMapper> passengerInfoRequestMapperProvider;
    private final Address<FrequentFlyerTierRequestMapper> flyerTierRequestMapperProvider;

    public RedemptionRequestMapper_Factory(
            Address<RedemptionSearchRequestMapper> redemptionSearchRequestMapperProvider,
            Address<PassengerInfoRequestMapper> passengerInfoRequestMapperProvider,
            Address<FrequentFlyerTierRequestMapper> flyerTierRequestMapperProvider) {
        this.redemptionSearchRequestMapperProvider = redemptionSearchRequestMapperProvider;
        this.passengerInfoRequestMapperProvider = passengerInfoRequestMapperProvider;
        this.flyerTierRequestMapperProvider = flyerTierRequestMapperProvider;
    }

    @Override
    public RedemptionRequestMapper get() {
        // Java evaluates arguments left to right, so the Addresses are asked in order: search,
        // passenger, then tier. A passenger mapper from PassengerInfoRequestMapper_Factory also
        // asks its traveler Address, so one get() builds several mappers.
        return newInstance(redemptionSearchRequestMapperProvider.get(), passengerInfoRequestMapperProvider.get(), flyerTierRequestMapperProvider.get());
    }

    public static RedemptionRequestMapper_Factory create(
            Address<RedemptionSearchRequestMapper> redemptionSearchRequestMapperProvider,
            Address<PassengerInfoRequestMapper> passengerInfoRequestMapperProvider,
            Address<FrequentFlyerTierRequestMapper> flyerTierRequestMapperProvider) {
        // A new factory per call, with no shared instance, unlike the no-argument factories.
        return new RedemptionRequestMapper_Factory(redemptionSearchRequestMapperProvider, passengerInfoRequestMapperProvider, flyerTierRequestMapperProvider);
    }

    public static RedemptionRequestMapper newInstance(RedemptionSearchRequestMapper redemptionSearchRequestMapper, PassengerInfoRequestMapper passengerInfoRequestMapper, FrequentFlyerTierRequestMapper flyerTierRequestMapper) {
        return new RedemptionRequestMapper(redemptionSearchRequestMapper, passengerInfoRequestMapper, flyerTierRequestMapper);
    }
}
