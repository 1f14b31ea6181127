/*
 * Provides the topup package's TransferPointResponseMapper, a type that
 * BuyPointRateResponseMapper_Factory also takes through a Provider. get() builds a new mapper
 * through newInstance() each time, and create() returns one shared factory.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class TransferPointResponseMapper_Factory implements Provider<TransferPointResponseMapper> {
    public static TransferPointResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TransferPointResponseMapper newInstance() {
        return new TransferPointResponseMapper();
    }

    @Override
    public TransferPointResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Single shared instance.
         */
        private static final TransferPointResponseMapper_Factory INSTANCE = new TransferPointResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
