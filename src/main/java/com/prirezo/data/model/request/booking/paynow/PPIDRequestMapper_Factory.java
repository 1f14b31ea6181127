/*
 * Provider for PPIDRequestMapper, which takes no constructor arguments. The factory therefore
 * keeps no fields, and a single instance is reused.
 */
package com.prirezo.data.model.request.booking.paynow;

import javax.inject.Provider;

public final class PPIDRequestMapper_Factory implements Provider<PPIDRequestMapper> {
    @Override
    public PPIDRequestMapper get() {
        return newInstance();
    }

    public static PPIDRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Usable without a factory, and returns a new mapper on every call.
     */
    public static PPIDRequestMapper newInstance() {
        return new PPIDRequestMapper();
    }

    public static final class InstanceHolder {
        private static final PPIDRequestMapper_Factory INSTANCE = new PPIDRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
