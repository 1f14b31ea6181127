/*
 * Supplies PriceDetailResponseMapper objects through one shared factory, since the mapper needs no
 * dependencies.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class PriceDetailResponseMapper_Factory implements Provider<PriceDetailResponseMapper> {
    public PriceDetailResponseMapper_Factory() {
    }

    public static PriceDetailResponseMapper_Factory create() {
        // Gives back the instance held by InstanceHolder, created the first time that holder class
        // is initialised.
        return InstanceHolder.INSTANCE;
    }

    public static PriceDetailResponseMapper newInstance() {
        return new PriceDetailResponseMapper();
    }

    @Override
    public PriceDetailResponseMapper get() {
        // Returns a new mapper on each call rather than the same object.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final PriceDetailResponseMapper_Factory INSTANCE = new PriceDetailResponseMapper_Factory();

        private InstanceHolder() {
        }
    }
}
