/*
 * Builds PassengerResponseMapper objects from a ticket detail mapper and a loyalty info mapper,
 * each obtained from its own provider. The providers are fixed at construction. get resolves both
 * and delegates to newInstance, which callers can also use directly when the two mappers are
 * already at hand.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PassengerResponseMapper_Factory implements Provider<PassengerResponseMapper> {
  private final Provider<TicketDetailResponseMapper> ticketDetailResponseMapperProvider;

  private final Provider<LoyaltyInfoResponseMapper> loyaltyInfoResponseMapperProvider;

  public PassengerResponseMapper_Factory(
      Provider<TicketDetailResponseMapper> ticketDetailResponseMapperProvider,
      Provider<LoyaltyInfoResponseMapper> loyaltyInfoResponseMapperProvider) {
    this.ticketDetailResponseMapperProvider = ticketDetailResponseMapperProvider;
    this.loyaltyInfoResponseMapperProvider = loyaltyInfoResponseMapperProvider;
  }

  @Override
  public PassengerResponseMapper get() {
    // Ticket detail is resolved before loyalty info, matching the constructor's parameter order;
    // the two types differ, so swapping the arguments would not compile.
    return newInstance(ticketDetailResponseMapperProvider.get(), loyaltyInfoResponseMapperProvider.get());
  }

  public static PassengerResponseMapper_Factory create(
      Provider<TicketDetailResponseMapper> ticketDetailResponseMapperProvider,
      Provider<LoyaltyInfoResponseMapper> loyaltyInfoResponseMapperProvider) {
    return new PassengerResponseMapper_Factory(ticketDetailResponseMapperProvider, loyaltyInfoResponseMapperProvider);
  }

  public static PassengerResponseMapper newInstance(TicketDetailResponseMapper ticketDetailResponseMapper,
      LoyaltyInfoResponseMapper loyaltyInfoResponseMapper) {
    return new PassengerResponseMapper(ticketDetailResponseMapper, loyaltyInfoResponseMapper);
  }
}
