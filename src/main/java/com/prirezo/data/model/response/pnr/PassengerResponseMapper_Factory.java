package com.prirezo.data.model.response.pnr;

import xs.a_2;

/**
 * Builds a PassengerResponseMapper from a ticket-detail mapper and a loyalty-info mapper.
 */
public final class PassengerResponseMapper_Factory implements a_2<PassengerResponseMapper> {
  private final a_2<TicketDetailResponseMapper> ticketDetailResponseMapperProvider;

  private final a_2<LoyaltyInfoResponseMapper> loyaltyInfoResponseMapperProvider;

  public PassengerResponseMapper_Factory(
      a_2<TicketDetailResponseMapper> ticketDetailResponseMapperProvider,
      a_2<LoyaltyInfoResponseMapper> loyaltyInfoResponseMapperProvider) {
    this.ticketDetailResponseMapperProvider = ticketDetailResponseMapperProvider;
    this.loyaltyInfoResponseMapperProvider = loyaltyInfoResponseMapperProvider;
  }

  @Override
  public PassengerResponseMapper get() {
    // Each call resolves both providers anew and wraps them in a new mapper, so no result is kept
    // here. The two types differ, so swapped arguments fail to compile.
    return newInstance(ticketDetailResponseMapperProvider.get(), loyaltyInfoResponseMapperProvider.get());
  }

  public static PassengerResponseMapper_Factory create(
      a_2<TicketDetailResponseMapper> ticketDetailResponseMapperProvider,
      a_2<LoyaltyInfoResponseMapper> loyaltyInfoResponseMapperProvider) {
    return new PassengerResponseMapper_Factory(ticketDetailResponseMapperProvider, loyaltyInfoResponseMapperProvider);
  }

  public static PassengerResponseMapper newInstance(TicketDetailResponseMapper ticketDetailResponseMapper,
      LoyaltyInfoResponseMapper loyaltyInfoResponseMapper) {
    return new PassengerResponseMapper(ticketDetailResponseMapper, loyaltyInfoResponseMapper);
  }
}
