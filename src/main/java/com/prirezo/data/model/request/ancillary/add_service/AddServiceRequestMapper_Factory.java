/*
 * Builds AddServiceRequestMapper objects, each wired with a ServiceRequestMapper that is fetched
 * from the stored provider at the moment get() runs. create() returns a new factory on each call
 * rather than a shared one.
 */
package com.prirezo.data.model.request.ancillary.add_service;

import javax.inject.Provider;

public final class AddServiceRequestMapper_Factory implements Provider<AddServiceRequestMapper> {
  private final Provider<ServiceRequestMapper> serviceRequestMapperProvider;

  public AddServiceRequestMapper_Factory(
      Provider<ServiceRequestMapper> serviceRequestMapperProvider) {
    this.serviceRequestMapperProvider = serviceRequestMapperProvider;
  }

  @Override
  public AddServiceRequestMapper get() {
    // The provider is asked on every call, so whether mappers share one ServiceRequestMapper
    // depends on that provider.
    return newInstance(serviceRequestMapperProvider.get());
  }

  public static AddServiceRequestMapper_Factory create(
      Provider<ServiceRequestMapper> serviceRequestMapperProvider) {
    return new AddServiceRequestMapper_Factory(serviceRequestMapperProvider);
  }

  public static AddServiceRequestMapper newInstance(ServiceRequestMapper serviceRequestMapper) {
    return new AddServiceRequestMapper(serviceRequestMapper);
  }
}
