package com.prirezo.data.model.response.seatmap.add_seat.normal_booking;

import xs.a_2;

/**
 * Builds SeatItemResponseMapper around a SeatSelectionMapper that is taken from the held a_2 each
 * time get() runs.
 */
public final class SeatItemResponseMapper_Factory implements a_2<SeatItemResponseMapper> {
    private final a_2<SeatSelectionMapper> seatSelectionMapperProvider;

    public SeatItemResponseMapper_Factory(a_2<SeatSelectionMapper> seatSelectionMapperProvider) {
        this.seatSelectionMapperProvider = seatSelectionMapperProvider;
    }

    public static SeatItemResponseMapper_Factory create(a_2<SeatSelectionMapper> seatSelectionMapperProvider) {
        return new SeatItemResponseMapper_Factory(seatSelectionMapperProvider);
    }

    public static SeatItemResponseMapper newInstance(SeatSelectionMapper seatSelectionMapper) {
        return new SeatItemResponseMapper(seatSelectionMapper);
    }

    @Override
    public SeatItemResponseMapper get() {
        // The a_2 is asked again on every call, so nothing is cached here and each mapper gets
        // whatever it returns then.
        return newInstance(seatSelectionMapperProvider.get());
    }
}
