package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Builds a SeatAssignmentDetailsTypeRequestMapper around a per-guest seat mapper. The provider is
 * stored without null checks.
 */
public final class SeatAssignmentDetailsTypeRequestMapper_Factory implements a_2 {
  private final a_2<GuestSeatDetailRequestMapper> guestSeatDetailRequestMapperProvider;

  public SeatAssignmentDetailsTypeRequestMapper_Factory(
      a_2<GuestSeatDetailRequestMapper> guestSeatDetailRequestMapperProvider) {
    this.guestSeatDetailRequestMapperProvider = guestSeatDetailRequestMapperProvider;
  }

  /**
   * A new mapper on every call. The guest seat provider is asked each time, so sharing of that
   * mapper depends on the provider.
   */
  @Override
  public SeatAssignmentDetailsTypeRequestMapper get() {
    return newInstance(guestSeatDetailRequestMapperProvider.get());
  }

  public static SeatAssignmentDetailsTypeRequestMapper_Factory create(
      a_2<GuestSeatDetailRequestMapper> guestSeatDetailRequestMapperProvider) {
    return new SeatAssignmentDetailsTypeRequestMapper_Factory(guestSeatDetailRequestMapperProvider);
  }

  public static SeatAssignmentDetailsTypeRequestMapper newInstance(
      GuestSeatDetailRequestMapper guestSeatDetailRequestMapper) {
    return new SeatAssignmentDetailsTypeRequestMapper(guestSeatDetailRequestMapper);
  }
}
