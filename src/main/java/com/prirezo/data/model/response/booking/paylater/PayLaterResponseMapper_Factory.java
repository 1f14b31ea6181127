/*
 * Builds PayLaterResponseMapper objects from a provider of SeatAssignmentDetailsResponseMapper, a
 * type taken from the booking confirm package. create stores that provider, and every get resolves
 * it and passes the result to newInstance, yielding a new pay-later mapper each time.
 */
package com.prirezo.data.model.response.booking.paylater;

import com.prirezo.data.model.response.booking.confirm.SeatAssignmentDetailsResponseMapper;

import javax.inject.Provider;

public final class PayLaterResponseMapper_Factory implements Provider<PayLaterResponseMapper> {
  private final Provider<SeatAssignmentDetailsResponseMapper> seatAssignmentDetailsResponseMapperProvider;

  public PayLaterResponseMapper_Factory(
      Provider<SeatAssignmentDetailsResponseMapper> seatAssignmentDetailsResponseMapperProvider) {
    this.seatAssignmentDetailsResponseMapperProvider = seatAssignmentDetailsResponseMapperProvider;
  }

  @Override
  public PayLaterResponseMapper get() {
    // The provider is queried on each call, so its own scoping decides whether seat mappers are
    // shared across pay-later mappers.
    return newInstance(seatAssignmentDetailsResponseMapperProvider.get());
  }

  public static PayLaterResponseMapper_Factory create(
      Provider<SeatAssignmentDetailsResponseMapper> seatAssignmentDetailsResponseMapperProvider) {
    return new PayLaterResponseMapper_Factory(seatAssignmentDetailsResponseMapperProvider);
  }

  public static PayLaterResponseMapper newInstance(
      SeatAssignmentDetailsResponseMapper seatAssignmentDetailsResponseMapper) {
    return new PayLaterResponseMapper(seatAssignmentDetailsResponseMapper);
  }
}
