/*
 * Builds PassengerInfoRequestMapper objects, each wired with a TravelerInfoRequestMapper pulled
 * from an injected provider. The factory stores that provider and asks it for a mapper on every
 * get().
 */
package com.prirezo.data.model.request.booking.redemption;

import javax.inject.Provider;

public final class PassengerInfoRequestMapper_Factory implements Provider<PassengerInfoRequestMapper> {
    /**
     * Must be non-null. get() calls it without a check, so a null here throws NullPointerException
     * only when a mapper is first requested.
     */
    private final Provider<TravelerInfoRequestMapper> travelerInfoRequestMapperProvider;

    public PassengerInfoRequestMapper_Factory(
            Provider<TravelerInfoRequestMapper> travelerInfoRequestMapperProvider) {
        this.travelerInfoRequestMapperProvider = travelerInfoRequestMapperProvider;
    }

    @Override
    public PassengerInfoRequestMapper get() {
        return newInstance(travelerInfoRequestMapperProvider.get());
    }

    public static PassengerInfoRequestMapper_Factory create(
            Provider<TravelerInfoRequestMapper> travelerInfoRequestMapperProvider) {
        return new PassengerInfoRequestMapper_Factory(travelerInfoRequestMapperProvider);
    }

    public static PassengerInfoRequestMapper newInstance(TravelerInfoRequestMapper travelerInfoRequestMapper) {
        return new PassengerInfoRequestMapper(travelerInfoRequestMapper);
    }
}
