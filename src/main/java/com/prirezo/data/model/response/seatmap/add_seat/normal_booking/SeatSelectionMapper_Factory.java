/*
 * Supplies SeatSelectionMapper objects through javax.inject.Provider. newInstance() and get() make
 * a new mapper on each call, and create() returns a single shared factory held in a nested class.
 */
package com.prirezo.data.model.response.seatmap.add_seat.normal_booking;

import javax.inject.Provider;

public final class SeatSelectionMapper_Factory implements Provider<SeatSelectionMapper> {
    public static SeatSelectionMapper_Factory create() {
        // Returns the same factory object on every call.
        return InstanceHolder.INSTANCE;
    }

    public static SeatSelectionMapper newInstance() {
        return new SeatSelectionMapper();
    }

    @Override
    public SeatSelectionMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final SeatSelectionMapper_Factory INSTANCE = new SeatSelectionMapper_Factory();

        private InstanceHolder() {}
    }
}
