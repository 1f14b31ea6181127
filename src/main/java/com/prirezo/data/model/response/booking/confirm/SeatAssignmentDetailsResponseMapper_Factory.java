/*
 * Produces SeatAssignmentDetailsResponseMapper objects that wrap a GuestSeatDetailResponseMapper
 * fetched from a provider on each get. With GuestSeatDetailResponseMapper_Factory.create() as that
 * provider, every seat-assignment mapper receives its own new guest-seat mapper, because that
 * factory never caches what it builds.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class SeatAssignmentDetailsResponseMapper_Factory implements Provider<SeatAssignmentDetailsResponseMapper> {
  private final Provider<GuestSeatDetailResponseMapper> guestSeatDetailResponseMapperProvider;

  public SeatAssignmentDetailsResponseMapper_Factory(
      Provider<GuestSeatDetailResponseMapper> guestSeatDetailResponseMapperProvider) {
    this.guestSeatDetailResponseMapperProvider = guestSeatDetailResponseMapperProvider;
  }

  @Override
  public SeatAssignmentDetailsResponseMapper get() {
    return newInstance(guestSeatDetailResponseMapperProvider.get());
  }

  /**
   * Each call returns a distinct factory bound to the given provider.
   */
  public static SeatAssignmentDetailsResponseMapper_Factory create(
      Provider<GuestSeatDetailResponseMapper> guestSeatDetailResponseMapperProvider) {
    return new SeatAssignmentDetailsResponseMapper_Factory(guestSeatDetailResponseMapperProvider);
  }

  public static SeatAssignmentDetailsResponseMapper newInstance(
      GuestSeatDetailResponseMapper guestSeatDetailResponseMapper) {
    return new SeatAssignmentDetailsResponseMapper(guestSeatDetailResponseMapper);
  }
}
