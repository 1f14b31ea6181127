/*
 * Supplies VnPayParamRequestMapper objects via javax.inject Provider, using one lazily created,
 * stateless factory that all callers of create() share.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class VnPayParamRequestMapper_Factory implements Provider<VnPayParamRequestMapper> {
    /**
     * Delegates to newInstance(), so the factory path and the static path build mappers the same
     * way.
     */
    @Override
    public VnPayParamRequestMapper get() {
        return newInstance();
    }

    public static VnPayParamRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VnPayParamRequestMapper newInstance() {
        return new VnPayParamRequestMapper();
    }

    public static final class InstanceHolder {
        private static final VnPayParamRequestMapper_Factory INSTANCE = new VnPayParamRequestMapper_Factory();

        private InstanceHolder() {}
    }
}
