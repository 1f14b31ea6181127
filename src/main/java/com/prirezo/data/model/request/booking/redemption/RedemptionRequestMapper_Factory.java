/*
 * Assembles RedemptionRequestMapper objects from three collaborator mappers: search, passenger
 * info and frequent flyer tier. The factory keeps one provider per collaborator. On each get(), it
 * asks all three for an instance and passes them to newInstance(), which calls the mapper's
 * constructor in that same order. Whether mappers share collaborators depends on what those
 * providers return.
 */
package com.prirezo.data.model.request.booking.redemption;

import javax.inject.Provider;

public final class RedemptionRequestMapper_Factory implements Provider<RedemptionRequestMapper> {
    /**
     * Each provider is stored as given. A null provider fails with NullPointerException at get(),
     * not during construction.
     */
    private final Provider<RedemptionSearchRequestMapper> redemptionSearchRequestMapperProvider;
    private final Provider<PassengerInfoRequestMapper> passengerInfoRequestMapperProvider;
    private final Provider<FrequentFlyerTierRequestMapper> flyerTierRequestMapperProvider;

    public RedemptionRequestMapper_Factory(
            Provider<RedemptionSearchRequestMapper> redemptionSearchRequestMapperProvider,
            Provider<PassengerInfoRequestMapper> passengerInfoRequestMapperProvider,
            Provider<FrequentFlyerTierRequestMapper> flyerTierRequestMapperProvider) {
        this.redemptionSearchRequestMapperProvider = redemptionSearchRequestMapperProvider;
        this.passengerInfoRequestMapperProvider = passengerInfoRequestMapperProvider;
        this.flyerTierRequestMapperProvider = flyerTierRequestMapperProvider;
    }

    @Override
    public RedemptionRequestMapper get() {
        // Java evaluates arguments left to right, so the providers are called in order: search,
        // then passenger info, then tier. The argument order must match the constructor's
        // parameter order.
        return newInstance(redemptionSearchRequestMapperProvider.get(), passengerInfoRequestMapperProvider.get(), flyerTierRequestMapperProvider.get());
    }

    public static RedemptionRequestMapper_Factory create(
            Provider<RedemptionSearchRequestMapper> redemptionSearchRequestMapperProvider,
            Provider<PassengerInfoRequestMapper> passengerInfoRequestMapperProvider,
            Provider<FrequentFlyerTierRequestMapper> flyerTierRequestMapperProvider) {
        return new RedemptionRequestMapper_Factory(redemptionSearchRequestMapperProvider, passengerInfoRequestMapperProvider, flyerTierRequestMapperProvider);
    }

    public static RedemptionRequestMapper newInstance(RedemptionSearchRequestMapper redemptionSearchRequestMapper, PassengerInfoRequestMapper passengerInfoRequestMapper, FrequentFlyerTierRequestMapper flyerTierRequestMapper) {
        return new RedemptionRequestMapper(redemptionSearchRequestMapper, passengerInfoRequestMapper, flyerTierRequestMapper);
    }
}
