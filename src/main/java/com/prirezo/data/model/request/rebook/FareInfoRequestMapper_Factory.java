/*
 * Supplies FareInfoRequestMapper objects, each wrapping a FareDetailsForGuestRequestMapper taken
 * from the stored provider, a role FareDetailsForGuestRequestMapper_Factory can fill.
 */
package com.prirezo.data.model.request.rebook;

import javax.inject.Provider;

public final class FareInfoRequestMapper_Factory implements Provider<FareInfoRequestMapper> {
  private final Provider<FareDetailsForGuestRequestMapper> fareDetailsForGuestRequestMapperProvider;

  public FareInfoRequestMapper_Factory(
      Provider<FareDetailsForGuestRequestMapper> fareDetailsForGuestRequestMapperProvider) {
    this.fareDetailsForGuestRequestMapperProvider = fareDetailsForGuestRequestMapperProvider;
  }

  /**
   * Unlike the argument-free factories, create() builds a new factory on every call.
   */
  public static FareInfoRequestMapper_Factory create(
      Provider<FareDetailsForGuestRequestMapper> fareDetailsForGuestRequestMapperProvider) {
    return new FareInfoRequestMapper_Factory(fareDetailsForGuestRequestMapperProvider);
  }

  public static FareInfoRequestMapper newInstance(
      FareDetailsForGuestRequestMapper fareDetailsForGuestRequestMapper) {
    return new FareInfoRequestMapper(fareDetailsForGuestRequestMapper);
  }

  @Override
  public FareInfoRequestMapper get() {
    // The stored provider is queried on every call, so whether the inner mapper is reused is up to
    // that provider.
    return newInstance(fareDetailsForGuestRequestMapperProvider.get());
  }
}
