package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Holds a provider rather than a mapper, so each get() asks it again; whether the nested mapper is
 * shared depends on that provider.
 */
public final class AncillaryInfoRequestMapper_Factory implements a_2<AncillaryInfoRequestMapper> {
  private final a_2<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestProvider;

  public AncillaryInfoRequestMapper_Factory(
      a_2<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestProvider) {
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
      a_2<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestProvider) {
    return new AncillaryInfoRequestMapper_Factory(ssrFieldDetailsTypeRequestProvider);
  }

  public static AncillaryInfoRequestMapper newInstance(
      SsrFieldDetailsTypeRequestMapper ssrFieldDetailsTypeRequestMapper) {
    return new AncillaryInfoRequestMapper(ssrFieldDetailsTypeRequestMapper);
  }
}
