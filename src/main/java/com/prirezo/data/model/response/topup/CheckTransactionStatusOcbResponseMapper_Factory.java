/*
 * Provides CheckTransactionStatusOcbResponseMapper objects, which need no dependencies. create()
 * returns the one factory stored in InstanceHolder, and get() calls newInstance(), so each request
 * builds a separate mapper.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class CheckTransactionStatusOcbResponseMapper_Factory implements Provider<CheckTransactionStatusOcbResponseMapper> {
    public static CheckTransactionStatusOcbResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckTransactionStatusOcbResponseMapper newInstance() {
        return new CheckTransactionStatusOcbResponseMapper();
    }

    @Override
    public CheckTransactionStatusOcbResponseMapper get() {
        // Nothing is cached, so callers never receive the same mapper twice from here.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final CheckTransactionStatusOcbResponseMapper_Factory INSTANCE = new CheckTransactionStatusOcbResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
