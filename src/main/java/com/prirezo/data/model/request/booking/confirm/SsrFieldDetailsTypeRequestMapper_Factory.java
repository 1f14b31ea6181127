/*
 * Hands out SsrFieldDetailsTypeRequestMapper objects through javax.inject Provider. The factory
 * holds no state, so one shared factory serves every caller, and each get() builds a new mapper.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class SsrFieldDetailsTypeRequestMapper_Factory implements Provider<SsrFieldDetailsTypeRequestMapper> {
    @Override
    public SsrFieldDetailsTypeRequestMapper get() {
        return newInstance();
    }

    public static SsrFieldDetailsTypeRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SsrFieldDetailsTypeRequestMapper newInstance() {
        return new SsrFieldDetailsTypeRequestMapper();
    }

    /**
     * Holder idiom: INSTANCE is built when create() first touches this class, and the JVM runs
     * that initialization only once.
     */
    public static final class InstanceHolder {
        private static final SsrFieldDetailsTypeRequestMapper_Factory INSTANCE = new SsrFieldDetailsTypeRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
