/*
 * Supplies TravelerInfoRequestMapper objects, the dependency that
 * PassengerInfoRequestMapper_Factory pulls on each get(). The factory has no fields, so one
 * instance of it is shared.
 */
package com.prirezo.data.model.request.booking.redemption;

import javax.inject.Provider;

public final class TravelerInfoRequestMapper_Factory implements Provider<TravelerInfoRequestMapper> {
    @Override
    public TravelerInfoRequestMapper get() {
        return newInstance();
    }

    public static TravelerInfoRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static shortcut that skips the Provider and returns a new mapper on each call.
     */
    public static TravelerInfoRequestMapper newInstance() {
        return new TravelerInfoRequestMapper();
    }

    public static final class InstanceHolder {
        private static final TravelerInfoRequestMapper_Factory INSTANCE = new TravelerInfoRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
