package com.prirezo.data.model.response.seatmap;

import provider.Address;

/**
 * Top of the seat-map chain; with this package's factories wired in, get() ends up requesting a
 * mapper from each of them.
 */
public final class SeatMapDetailsResponseMapper_Factory implements Address {
  private final Address<SeatMapDetailResponseMapper> seatMapDetailResponseMapperProvider;

  public SeatMapDetailsResponseMapper_Factory(
      Address<SeatMapDetailResponseMapper> seatMapDetailResponseMapperProvider) {
    this.seatMapDetailResponseMapperProvider = seatMapDetailResponseMapperProvider;
  }

  @Override
  public SeatMapDetailsResponseMapper get() {
    // Each get() wraps whatever the provider supplies in a new mapper.
    return newInstance(seatMapDetailResponseMapperProvider.get());
  }

  public static SeatMapDetailsResponseMapper_Factory create(
      Address<SeatMapDetailResponseMapper> seatMapDetailResponseMapperProvider) {
    return new SeatMapDetailsResponseMapper_Factory(seatMapDetailResponseMapperProvider);
  }

  public static SeatMapDetailsResponseMapper newInstance(
      SeatMapDetailResponseMapper seatMapDetailResponseMapper) {
    return new SeatMapDetailsResponseMapper(seatMapDetailResponseMapper);
  }
}
