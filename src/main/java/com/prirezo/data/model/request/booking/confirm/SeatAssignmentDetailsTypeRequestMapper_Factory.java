/*
 * Creates SeatAssignmentDetailsTypeRequestMapper objects around a GuestSeatDetailRequestMapper
 * that comes from a provider stored at construction and consulted on each get().
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class SeatAssignmentDetailsTypeRequestMapper_Factory implements Provider<SeatAssignmentDetailsTypeRequestMapper> {
  private final Provider<GuestSeatDetailRequestMapper> guestSeatDetailRequestMapperProvider;

  public SeatAssignmentDetailsTypeRequestMapper_Factory(
      Provider<GuestSeatDetailRequestMapper> guestSeatDetailRequestMapperProvider) {
    this.guestSeatDetailRequestMapperProvider = guestSeatDetailRequestMapperProvider;
  }

  @Override
  public SeatAssignmentDetailsTypeRequestMapper get() {
    // Resolves the guest seat mapper per call; each call returns a new seat-assignment mapper, and
    // a null provider throws a NullPointerException here rather than earlier.
    return newInstance(guestSeatDetailRequestMapperProvider.get());
  }

  public static SeatAssignmentDetailsTypeRequestMapper_Factory create(
      Provider<GuestSeatDetailRequestMapper> guestSeatDetailRequestMapperProvider) {
    return new SeatAssignmentDetailsTypeRequestMapper_Factory(guestSeatDetailRequestMapperProvider);
  }

  /**
   * Lets callers with a ready guest seat mapper build the seat-assignment mapper without a
   * provider; get() uses the same path.
   */
  public static SeatAssignmentDetailsTypeRequestMapper newInstance(
      GuestSeatDetailRequestMapper guestSeatDetailRequestMapper) {
    return new SeatAssignmentDetailsTypeRequestMapper(guestSeatDetailRequestMapper);
  }
}
