/*
 * Wraps a ServiceUsePointResponseMapper in a new ShowServiceUserPointResponseMapper. The inner
 * mapper comes from the provider held in serviceUserPointResponseMapperProvider, whose type is
 * Provider of ServiceUsePointResponseMapper. The provider is stored at construction and consulted
 * only inside get(), once per call, so each call produces a separate outer mapper. newInstance
 * builds one from an inner mapper the caller already has.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class ShowServiceUserPointResponseMapper_Factory implements Provider<ShowServiceUserPointResponseMapper> {
  private final Provider<ServiceUsePointResponseMapper> serviceUserPointResponseMapperProvider;

  public ShowServiceUserPointResponseMapper_Factory(
      Provider<ServiceUsePointResponseMapper> serviceUserPointResponseMapperProvider) {
    this.serviceUserPointResponseMapperProvider = serviceUserPointResponseMapperProvider;
  }

  public static ShowServiceUserPointResponseMapper_Factory create(
      Provider<ServiceUsePointResponseMapper> serviceUserPointResponseMapperProvider) {
    // Allocates a new factory on every call; no shared instance is kept here.
    return new ShowServiceUserPointResponseMapper_Factory(serviceUserPointResponseMapperProvider);
  }

  public static ShowServiceUserPointResponseMapper newInstance(
      ServiceUsePointResponseMapper serviceUserPointResponseMapper) {
    return new ShowServiceUserPointResponseMapper(serviceUserPointResponseMapper);
  }

  @Override
  public ShowServiceUserPointResponseMapper get() {
    return newInstance(serviceUserPointResponseMapperProvider.get());
  }
}
