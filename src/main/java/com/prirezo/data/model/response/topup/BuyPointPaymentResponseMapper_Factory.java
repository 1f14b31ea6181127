/*
 * Hands out BuyPointPaymentResponseMapper objects as a Provider with no dependencies. create()
 * returns one shared factory, while get() goes through newInstance() and builds a new mapper each
 * time.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class BuyPointPaymentResponseMapper_Factory implements Provider<BuyPointPaymentResponseMapper> {
    public static BuyPointPaymentResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuyPointPaymentResponseMapper newInstance() {
        return new BuyPointPaymentResponseMapper();
    }

    @Override
    public BuyPointPaymentResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first initialized.
         */
        private static final BuyPointPaymentResponseMapper_Factory INSTANCE = new BuyPointPaymentResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
