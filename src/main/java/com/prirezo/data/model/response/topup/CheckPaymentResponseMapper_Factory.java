/*
 * Supplies CheckPaymentResponseMapper through the Provider interface. A new mapper is built by
 * newInstance() on every get() call, and a single factory is shared through create().
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class CheckPaymentResponseMapper_Factory implements Provider<CheckPaymentResponseMapper> {
    public static CheckPaymentResponseMapper_Factory create() {
        // Returns the same factory object on every call.
        return InstanceHolder.INSTANCE;
    }

    public static CheckPaymentResponseMapper newInstance() {
        return new CheckPaymentResponseMapper();
    }

    @Override
    public CheckPaymentResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final CheckPaymentResponseMapper_Factory INSTANCE = new CheckPaymentResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
