/*
 * Produces AddServiceResponseMapper objects, each built from an ErrorResponseMapper and a
 * ServiceItemResponseMapper fetched from two stored providers. Both providers are read only when
 * get() runs, and nothing is kept between calls.
 */
package com.prirezo.data.model.response.ancillary.add_service;

import javax.inject.Provider;

public final class AddServiceResponseMapper_Factory implements Provider<AddServiceResponseMapper> {
    private final Provider<ErrorResponseMapper> errorResponseMapperProvider;
    private final Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider;

    public AddServiceResponseMapper_Factory(Provider<ErrorResponseMapper> errorResponseMapperProvider, Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider) {
        this.errorResponseMapperProvider = errorResponseMapperProvider;
        this.serviceItemResponseMapperProvider = serviceItemResponseMapperProvider;
    }

    /**
     * Parameters run error first, then service item, matching the constructor, newInstance and the
     * mapper's own constructor.
     */
    public static AddServiceResponseMapper_Factory create(Provider<ErrorResponseMapper> errorResponseMapperProvider, Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider) {
        return new AddServiceResponseMapper_Factory(errorResponseMapperProvider, serviceItemResponseMapperProvider);
    }

    public static AddServiceResponseMapper newInstance(ErrorResponseMapper errorResponseMapper, ServiceItemResponseMapper serviceItemResponseMapper) {
        // Lets callers that already hold both mappers build one without any providers.
        return new AddServiceResponseMapper(errorResponseMapper, serviceItemResponseMapper);
    }

    @Override
    public AddServiceResponseMapper get() {
        // The error provider is called before the service-item provider, so an exception in the
        // first means the second is never asked.
        return newInstance(this.errorResponseMapperProvider.get(), this.serviceItemResponseMapperProvider.get());
    }
}
