/*
 * Supplies ServiceItemResponseMapper objects through one shared factory, since the mapper has no
 * dependencies.
 */
package com.prirezo.data.model.response.ancillary.add_service;

import javax.inject.Provider;

public final class ServiceItemResponseMapper_Factory implements Provider<ServiceItemResponseMapper> {
    public ServiceItemResponseMapper_Factory() {
    }

    public static ServiceItemResponseMapper_Factory create() {
        // Returns the one instance created when InstanceHolder is first initialised; the public
        // constructor still allows other instances.
        return InstanceHolder.INSTANCE;
    }

    public static ServiceItemResponseMapper newInstance() {
        return new ServiceItemResponseMapper();
    }

    @Override
    public ServiceItemResponseMapper get() {
        // Builds a new mapper per call with no caching.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final ServiceItemResponseMapper_Factory INSTANCE = new ServiceItemResponseMapper_Factory();

        private InstanceHolder() {
        }
    }
}
