/*
 * Supplies the transferpoint package's TransferPointResponseMapper, a different type from the one
 * of the same name in the topup package. get() builds a new mapper through newInstance(), and
 * create() returns one shared factory.
 */
package com.prirezo.data.model.response.transferpoint;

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
        private static final TransferPointResponseMapper_Factory INSTANCE = new TransferPointResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
