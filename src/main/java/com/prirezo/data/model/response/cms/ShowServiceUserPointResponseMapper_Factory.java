package com.prirezo.data.model.response.cms;

import injection.InstanceProvider;

/**
 * Each get() obtains a ServiceUsePointResponseMapper from the stored provider and builds a new
 * ShowServiceUserPointResponseMapper. Nothing is resolved at construction.
 */
public final class ShowServiceUserPointResponseMapper_Factory implements InstanceProvider<ShowServiceUserPointResponseMapper> {
  private final InstanceProvider<ServiceUsePointResponseMapper> serviceUserPointResponseMapperProvider;

  public ShowServiceUserPointResponseMapper_Factory(
      InstanceProvider<ServiceUsePointResponseMapper> serviceUserPointResponseMapperProvider) {
    this.serviceUserPointResponseMapperProvider = serviceUserPointResponseMapperProvider;
  }

  public static ShowServiceUserPointResponseMapper_Factory create(
      InstanceProvider<ServiceUsePointResponseMapper> serviceUserPointResponseMapperProvider) {
    return new ShowServiceUserPointResponseMapper_Factory(serviceUserPointResponseMapperProvider);
  }

  /**
   * Static entry for callers that already hold a ServiceUsePointResponseMapper, bypassing the
   * provider.
   */
  public static ShowServiceUserPointResponseMapper newInstance(
      ServiceUsePointResponseMapper serviceUserPointResponseMapper) {
    return new ShowServiceUserPointResponseMapper(serviceUserPointResponseMapper);
  }

  @Override
  public ShowServiceUserPointResponseMapper get() {
    return newInstance(serviceUserPointResponseMapperProvider.get());
  }
}
