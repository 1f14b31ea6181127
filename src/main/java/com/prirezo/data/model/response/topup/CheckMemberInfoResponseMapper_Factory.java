/*
 * Creates CheckMemberInfoResponseMapper objects for injection. get() and newInstance() each
 * construct a new mapper, while create() returns the one factory held by InstanceHolder.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class CheckMemberInfoResponseMapper_Factory implements Provider<CheckMemberInfoResponseMapper> {
    public static CheckMemberInfoResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckMemberInfoResponseMapper newInstance() {
        return new CheckMemberInfoResponseMapper();
    }

    @Override
    public CheckMemberInfoResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Initialized on first access to InstanceHolder, which create() triggers.
         */
        private static final CheckMemberInfoResponseMapper_Factory INSTANCE = new CheckMemberInfoResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
