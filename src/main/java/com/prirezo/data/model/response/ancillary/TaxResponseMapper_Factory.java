/*
 * Supplies TaxResponseMapper objects; the BaggagePerGuest and FeeInformation factories in this
 * package both take a TaxResponseMapper provider.
 */
package com.prirezo.data.model.response.ancillary;

import javax.inject.Provider;

public final class TaxResponseMapper_Factory implements Provider<TaxResponseMapper> {
    public TaxResponseMapper_Factory() {
    }

    public static TaxResponseMapper_Factory create() {
        // Returns the single factory instance held in InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static TaxResponseMapper newInstance() {
        return new TaxResponseMapper();
    }

    @Override
    public TaxResponseMapper get() {
        // Creates a new mapper on every call.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final TaxResponseMapper_Factory INSTANCE = new TaxResponseMapper_Factory();

        private InstanceHolder() {
        }
    }
}
