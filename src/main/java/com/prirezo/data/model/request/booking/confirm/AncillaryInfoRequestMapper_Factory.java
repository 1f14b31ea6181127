/*
 * Builds AncillaryInfoRequestMapper objects that each need an SsrFieldDetailsTypeRequestMapper,
 * which is pulled from a stored provider when get() runs.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class AncillaryInfoRequestMapper_Factory implements Provider<AncillaryInfoRequestMapper> {
  private final Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider;

  public AncillaryInfoRequestMapper_Factory(
      Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider) {
    this.ssrFieldDetailsTypeRequestMapperProvider = ssrFieldDetailsTypeRequestMapperProvider;
  }

  /**
   * Calls the provider once per get(), so whether mappers share one
   * SsrFieldDetailsTypeRequestMapper depends on that provider, not on this factory.
   */
  @Override
  public AncillaryInfoRequestMapper get() {
    return newInstance(ssrFieldDetailsTypeRequestMapperProvider.get());
  }

  public static AncillaryInfoRequestMapper_Factory create(
      Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider) {
    return new AncillaryInfoRequestMapper_Factory(ssrFieldDetailsTypeRequestMapperProvider);
  }

  /**
   * Lets callers that already hold the dependency build the mapper without going through any
   * provider.
   */
  public static AncillaryInfoRequestMapper newInstance(
      SsrFieldDetailsTypeRequestMapper ssrFieldDetailsTypeRequestMapper) {
    return new AncillaryInfoRequestMapper(ssrFieldDetailsTypeRequestMapper);
  }
}
