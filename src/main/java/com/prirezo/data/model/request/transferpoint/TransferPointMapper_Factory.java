/*
 * Supplies TransferPointMapper objects through the Provider interface, with one shared factory
 * because the mapper takes no arguments.
 */
package com.prirezo.data.model.request.transferpoint;

import javax.inject.Provider;

public final class TransferPointMapper_Factory implements Provider<TransferPointMapper> {
    public TransferPointMapper_Factory() {
    }

    public static TransferPointMapper_Factory create() {
        // Returns the one instance in InstanceHolder, which the JVM creates the first time that
        // holder class is used.
        return InstanceHolder.INSTANCE;
    }

    public static TransferPointMapper newInstance() {
        return new TransferPointMapper();
    }

    @Override
    public TransferPointMapper get() {
        // Builds a new mapper on every call, so callers never share one.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final TransferPointMapper_Factory INSTANCE = new TransferPointMapper_Factory();

        private InstanceHolder() {
        }
    }
}
