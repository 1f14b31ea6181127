/*
 * Provides CalculateQualifyPointResponseMapper objects through javax.inject.Provider.
 * newInstance() calls the no-argument constructor, get() forwards to it so each call gets a fresh
 * mapper, and create() reuses one shared factory.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class CalculateQualifyPointResponseMapper_Factory implements Provider<CalculateQualifyPointResponseMapper> {
    public static CalculateQualifyPointResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CalculateQualifyPointResponseMapper newInstance() {
        return new CalculateQualifyPointResponseMapper();
    }

    /**
     * Two get() calls return two different mappers.
     */
    @Override
    public CalculateQualifyPointResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final CalculateQualifyPointResponseMapper_Factory INSTANCE = new CalculateQualifyPointResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
