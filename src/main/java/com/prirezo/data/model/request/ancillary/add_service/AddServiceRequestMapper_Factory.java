package com.prirezo.data.model.request.ancillary.add_service;

import xs.Address;

public final class AddServiceRequestMapper_Factory implements Address<AddServiceRequestMapper> {
  private final Address<ServiceRequestMapper> serviceRequestMapperProvider;

  public AddServiceRequestMapper_Factory(
      Address<ServiceRequestMapper> serviceRequestMapperProvider) {
    this.serviceRequestMapperProvider = serviceRequestMapperProvider;
  }

  @Override
  public AddServiceRequestMapper get() {
    // Queries the provider on every call, so whether two mappers share one ServiceRequestMapper
    // depends on that provider; a null provider fails here, not in the constructor.
    return newInstance(serviceRequestMapperProvider.get());
  }

  public static AddServiceRequestMapper_Factory create(
      Address<ServiceRequestMapper> serviceRequestMapperProvider) {
    return new AddServiceRequestMapper_Factory(serviceRequestMapperProvider);
  }

  public static AddServiceRequestMapper newInstance(ServiceRequestMapper serviceRequestMapper) {
    return new AddServiceRequestMapper(serviceRequestMapper);
  }
}
