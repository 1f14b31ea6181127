/*
 * Creates SsrDetailRequestMapper objects from an SsrFieldDetailsTypeRequestMapper that a provider
 * supplies when get() is called, with newInstance() as the shared construction step.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class SsrDetailRequestMapper_Factory implements Provider<SsrDetailRequestMapper> {
  private final Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider;

  public SsrDetailRequestMapper_Factory(
      Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider) {
    this.ssrFieldDetailsTypeRequestMapperProvider = ssrFieldDetailsTypeRequestMapperProvider;
  }

  @Override
  public SsrDetailRequestMapper get() {
    // Calls the provider each time, so every result is a new SsrDetailRequestMapper; any failure
    // in the provider stops the call before construction.
    return newInstance(ssrFieldDetailsTypeRequestMapperProvider.get());
  }

  public static SsrDetailRequestMapper_Factory create(
      Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider) {
    return new SsrDetailRequestMapper_Factory(ssrFieldDetailsTypeRequestMapperProvider);
  }

  public static SsrDetailRequestMapper newInstance(
      SsrFieldDetailsTypeRequestMapper ssrFieldDetailsTypeRequestMapper) {
    return new SsrDetailRequestMapper(ssrFieldDetailsTypeRequestMapper);
  }
}
