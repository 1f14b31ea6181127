/*
 * Builds SeatAssignmentDetailResponseMapper around a GuestSeatDetailResponseMapper supplied by an
 * injected provider, forming the middle link between CommitTransactionResponseMapper and the guest
 * seat mapper. create only records the provider. get resolves it at call time and forwards it to
 * newInstance, so both paths end in the same constructor call.
 */
package com.prirezo.data.model.response.booking.transaction;

import javax.inject.Provider;

public final class SeatAssignmentDetailResponseMapper_Factory implements Provider<SeatAssignmentDetailResponseMapper> {
  private final Provider<GuestSeatDetailResponseMapper> guestSeatDetailResponseMapperProvider;

  public SeatAssignmentDetailResponseMapper_Factory(
      Provider<GuestSeatDetailResponseMapper> guestSeatDetailResponseMapperProvider) {
    this.guestSeatDetailResponseMapperProvider = guestSeatDetailResponseMapperProvider;
  }

  @Override
  public SeatAssignmentDetailResponseMapper get() {
    // A new request to the guest seat provider is made on each call, so with the shown
    // GuestSeatDetailResponseMapper_Factory every seat assignment mapper gets its own guest seat
    // mapper.
    return newInstance(guestSeatDetailResponseMapperProvider.get());
  }

  public static SeatAssignmentDetailResponseMapper_Factory create(
      Provider<GuestSeatDetailResponseMapper> guestSeatDetailResponseMapperProvider) {
    return new SeatAssignmentDetailResponseMapper_Factory(guestSeatDetailResponseMapperProvider);
  }

  public static SeatAssignmentDetailResponseMapper newInstance(
      GuestSeatDetailResponseMapper guestSeatDetailResponseMapper) {
    return new SeatAssignmentDetailResponseMapper(guestSeatDetailResponseMapper);
  }
}
