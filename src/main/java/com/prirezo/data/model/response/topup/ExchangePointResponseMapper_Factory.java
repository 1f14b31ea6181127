/*
 * Hands out ExchangePointResponseMapper objects as a javax.inject.Provider. newInstance() runs the
 * no-argument constructor, get() relies on it for a fresh mapper per call, and create() returns
 * one shared factory.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class ExchangePointResponseMapper_Factory implements Provider<ExchangePointResponseMapper> {
    public static ExchangePointResponseMapper_Factory create() {
        // No new factory is made here.
        return InstanceHolder.INSTANCE;
    }

    public static ExchangePointResponseMapper newInstance() {
        return new ExchangePointResponseMapper();
    }

    @Override
    public ExchangePointResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final ExchangePointResponseMapper_Factory INSTANCE = new ExchangePointResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
