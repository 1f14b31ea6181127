package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

/**
 * Holds a provider rather than a mapper, so each get() asks it again; whether the nested mapper is
 * shared depends on that provider.
 */
public final class AncillaryInfoRequestMapper_Factory implements Provider<AncillaryInfoRequestMapper> {
  private final Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestProvider;

  public AncillaryInfoRequestMapper_Factory(
      Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestProvider) {
    this.ssrFieldDetailsTypeRequestProvider = ssrFieldDetailsTypeRequestProvider;
  }

  @Override
  public AncillaryInfoRequestMapper get() {
    return newInstance(ssrFieldDetailsTypeRequestProvider.get());
  }

  /**
   * Unlike the no-argument factories, this makes a new factory on every call.
   */
  public static AncillaryInfoRequestMapper_Factory create(
      Provider<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestProvider) {
    return new AncillaryInfoRequestMapper_Factory(ssrFieldDetailsTypeRequestProvider);
  }

  public static AncillaryInfoRequestMapper newInstance(
      SsrFieldDetailsTypeRequestMapper ssrFieldDetailsTypeRequestMapper) {
    return new AncillaryInfoRequestMapper(ssrFieldDetailsTypeRequestMapper);
  }
}
