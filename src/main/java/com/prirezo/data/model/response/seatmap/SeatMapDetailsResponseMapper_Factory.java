/*
 * Provides SeatMapDetailsResponseMapper objects at the top of the seat map chain. Each one wraps a
 * SeatMapDetailResponseMapper, so requesting it resolves every mapper beneath it through the
 * nested providers.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class SeatMapDetailsResponseMapper_Factory implements Provider<SeatMapDetailsResponseMapper> {
  private final Provider<SeatMapDetailResponseMapper> seatMapDetailResponseMapperProvider;

  public SeatMapDetailsResponseMapper_Factory(
      Provider<SeatMapDetailResponseMapper> seatMapDetailResponseMapperProvider) {
    // The stored provider is not checked here; if it is null, the failure appears only later, when
    // get() calls it.
    this.seatMapDetailResponseMapperProvider = seatMapDetailResponseMapperProvider;
  }

  @Override
  public SeatMapDetailsResponseMapper get() {
    // A new top-level mapper is returned on every call, built around whatever detail mapper the
    // provider returns at that moment.
    return newInstance(seatMapDetailResponseMapperProvider.get());
  }

  public static SeatMapDetailsResponseMapper_Factory create(
      Provider<SeatMapDetailResponseMapper> seatMapDetailResponseMapperProvider) {
    return new SeatMapDetailsResponseMapper_Factory(seatMapDetailResponseMapperProvider);
  }

  public static SeatMapDetailsResponseMapper newInstance(
      SeatMapDetailResponseMapper seatMapDetailResponseMapper) {
    return new SeatMapDetailsResponseMapper(seatMapDetailResponseMapper);
  }
}
