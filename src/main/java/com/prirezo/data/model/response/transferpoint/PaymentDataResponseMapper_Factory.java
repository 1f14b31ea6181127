/*
 * Supplies PaymentDataResponseMapper objects through javax.inject.Provider. A new mapper is
 * constructed in newInstance() whenever get() runs, and create() returns one shared factory.
 */
package com.prirezo.data.model.response.transferpoint;

import javax.inject.Provider;

public final class PaymentDataResponseMapper_Factory implements Provider<PaymentDataResponseMapper> {
    public static PaymentDataResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentDataResponseMapper newInstance() {
        return new PaymentDataResponseMapper();
    }

    @Override
    public PaymentDataResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Initialized lazily the first time InstanceHolder is used.
         */
        private static final PaymentDataResponseMapper_Factory INSTANCE = new PaymentDataResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
