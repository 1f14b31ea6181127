package com.prirezo.data.model.response.booking.paylater;

import com.prirezo.data.model.response.booking.confirm.SeatAssignmentDetailsResponseMapper;

import xs.a_2;

public final class PayLaterResponseMapper_Factory implements a_2<PayLaterResponseMapper> {
  private final a_2<SeatAssignmentDetailsResponseMapper> seatAssignmentDetailsResponseMapperProvider;

  public PayLaterResponseMapper_Factory(
      a_2<SeatAssignmentDetailsResponseMapper> seatAssignmentDetailsResponseMapperProvider) {
    this.seatAssignmentDetailsResponseMapperProvider = seatAssignmentDetailsResponseMapperProvider;
  }

  @Override
  public PayLaterResponseMapper get() {
    // The seat assignment mapper is asked for on every call, so each PayLaterResponseMapper gets a
    // fresh lookup from the provider.
    return newInstance(seatAssignmentDetailsResponseMapperProvider.get());
  }

  public static PayLaterResponseMapper_Factory create(
      a_2<SeatAssignmentDetailsResponseMapper> seatAssignmentDetailsResponseMapperProvider) {
    // Each create() call makes a new factory that holds the given provider.
    return new PayLaterResponseMapper_Factory(seatAssignmentDetailsResponseMapperProvider);
  }

  public static PayLaterResponseMapper newInstance(
      SeatAssignmentDetailsResponseMapper seatAssignmentDetailsResponseMapper) {
    return new PayLaterResponseMapper(seatAssignmentDetailsResponseMapper);
  }
}
