package com.prirezo.data.model.response.seatmap.add_seat.normal_booking;

import javax.inject.Provider;

/**
 * Builds SeatItemResponseMapper around a SeatSelectionMapper that is taken from the held Provider each
 * time get() runs.
 */
public final class SeatItemResponseMapper_Factory implements Provider<SeatItemResponseMapper> {
    private final Provider<SeatSelectionMapper> seatSelectionMapperProvider;

    public SeatItemResponseMapper_Factory(Provider<SeatSelectionMapper> seatSelectionMapperProvider) {
        this.seatSelectionMapperProvider = seatSelectionMapperProvider;
    }

    public static SeatItemResponseMapper_Factory create(Provider<SeatSelectionMapper> seatSelectionMapperProvider) {
        return new SeatItemResponseMapper_Factory(seatSelectionMapperProvider);
    }

    public static SeatItemResponseMapper newInstance(SeatSelectionMapper seatSelectionMapper) {
        return new SeatItemResponseMapper(seatSelectionMapper);
    }

    @Override
    public SeatItemResponseMapper get() {
        // The Provider is asked again on every call, so nothing is cached here and each mapper gets
        // whatever it returns then.
        return newInstance(seatSelectionMapperProvider.get());
    }
}
