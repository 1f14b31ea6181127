package com.prirezo.data.model.request.rebook;

import xs.a_2;

public final class FareInfoRequestMapper_Factory implements a_2<FareInfoRequestMapper> {
  private final a_2<FareDetailsForGuestRequestMapper> fareDetailsForGuestRequestMapperProvider;

  public FareInfoRequestMapper_Factory(
      a_2<FareDetailsForGuestRequestMapper> fareDetailsForGuestRequestMapperProvider) {
    this.fareDetailsForGuestRequestMapperProvider = fareDetailsForGuestRequestMapperProvider;
  }

  /**
   * Holds a provider, so each call builds a new factory instead of sharing one.
   */
  public static FareInfoRequestMapper_Factory create(
      a_2<FareDetailsForGuestRequestMapper> fareDetailsForGuestRequestMapperProvider) {
    return new FareInfoRequestMapper_Factory(fareDetailsForGuestRequestMapperProvider);
  }

  public static FareInfoRequestMapper newInstance(
      FareDetailsForGuestRequestMapper fareDetailsForGuestRequestMapper) {
    return new FareInfoRequestMapper(fareDetailsForGuestRequestMapper);
  }

  @Override
  public FareInfoRequestMapper get() {
    // The provider is queried on every get() and never cached here, so each mapper gets whatever
    // the provider supplies then.
    return newInstance(fareDetailsForGuestRequestMapperProvider.get());
  }
}
