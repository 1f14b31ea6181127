/*
 * Provides SeatDetailResponseMapper objects that depend on a TravelerResponseMapper, which itself
 * needs a PriceResponseMapper. That makes this factory the link between the cabin mapper and
 * per-traveler mapping.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class SeatDetailResponseMapper_Factory implements Provider<SeatDetailResponseMapper> {
  private final Provider<TravelerResponseMapper> travelerResponseMapperProvider;

  public SeatDetailResponseMapper_Factory(
      Provider<TravelerResponseMapper> travelerResponseMapperProvider) {
    this.travelerResponseMapperProvider = travelerResponseMapperProvider;
  }

  @Override
  public SeatDetailResponseMapper get() {
    // A new mapper is built on every call, and the traveler mapper is taken from the provider each
    // time, so whether it is shared is decided by that provider.
    return newInstance(travelerResponseMapperProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static SeatDetailResponseMapper_Factory create(
      Provider<TravelerResponseMapper> travelerResponseMapperProvider) {
    return new SeatDetailResponseMapper_Factory(travelerResponseMapperProvider);
  }

  public static SeatDetailResponseMapper newInstance(
      TravelerResponseMapper travelerResponseMapper) {
    return new SeatDetailResponseMapper(travelerResponseMapper);
  }
}
