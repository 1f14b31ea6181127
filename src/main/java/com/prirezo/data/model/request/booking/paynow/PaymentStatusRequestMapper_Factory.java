/*
 * Supplies PaymentStatusRequestMapper objects through javax.inject Provider. create() hands out
 * the single factory kept by the nested holder, and that factory's get() builds the mappers.
 */
package com.prirezo.data.model.request.booking.paynow;

import javax.inject.Provider;

public final class PaymentStatusRequestMapper_Factory implements Provider<PaymentStatusRequestMapper> {
    @Override
    public PaymentStatusRequestMapper get() {
        return newInstance();
    }

    /**
     * Returns the same factory each time. The holder class is only initialized now, so the factory
     * is not built until it is first needed.
     */
    public static PaymentStatusRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentStatusRequestMapper newInstance() {
        return new PaymentStatusRequestMapper();
    }

    public static final class InstanceHolder {
        private static final PaymentStatusRequestMapper_Factory INSTANCE = new PaymentStatusRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
