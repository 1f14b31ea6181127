/*
 * Wraps an EarnPointResponseMapper from the stored provider in a new EarnPointListResponseMapper.
 * The provider is kept unused until get(), which asks it exactly once per call. Each call returns
 * a separate list mapper, and newInstance builds one directly from a mapper the caller provides.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class EarnPointListResponseMapper_Factory implements Provider<EarnPointListResponseMapper> {
  private final Provider<EarnPointResponseMapper> earnPointResponseMapperProvider;

  public EarnPointListResponseMapper_Factory(
      Provider<EarnPointResponseMapper> earnPointResponseMapperProvider) {
    this.earnPointResponseMapperProvider = earnPointResponseMapperProvider;
  }

  public static EarnPointListResponseMapper_Factory create(
      Provider<EarnPointResponseMapper> earnPointResponseMapperProvider) {
    // No caching: each create() call allocates another factory.
    return new EarnPointListResponseMapper_Factory(earnPointResponseMapperProvider);
  }

  public static EarnPointListResponseMapper newInstance(
      EarnPointResponseMapper earnPointResponseMapper) {
    return new EarnPointListResponseMapper(earnPointResponseMapper);
  }

  @Override
  public EarnPointListResponseMapper get() {
    return newInstance(earnPointResponseMapperProvider.get());
  }
}
