/*
 * Assembles CommitTransactionResponseMapper from two sub-mappers, one for seat assignment details
 * and one for ticket details, each obtained from its own provider. The seat assignment mapper is
 * itself built by SeatAssignmentDetailResponseMapper_Factory from a GuestSeatDetailResponseMapper,
 * while TicketDetailResponseMapper needs nothing, so one get call here resolves that whole chain.
 * create stores both providers without resolving them, and newInstance is the single point that
 * calls the constructor.
 */
package com.prirezo.data.model.response.booking.transaction;

import javax.inject.Provider;

public final class CommitTransactionResponseMapper_Factory implements Provider<CommitTransactionResponseMapper> {
  /**
   * Both providers are kept for the life of the factory and queried again on each get call, never
   * cached here.
   */
  private final Provider<SeatAssignmentDetailResponseMapper> seatAssignmentDetailResponseMapperProvider;

  private final Provider<TicketDetailResponseMapper> ticketDetailResponseMapperProvider;

  public CommitTransactionResponseMapper_Factory(
      Provider<SeatAssignmentDetailResponseMapper> seatAssignmentDetailResponseMapperProvider,
      Provider<TicketDetailResponseMapper> ticketDetailResponseMapperProvider) {
    this.seatAssignmentDetailResponseMapperProvider = seatAssignmentDetailResponseMapperProvider;
    this.ticketDetailResponseMapperProvider = ticketDetailResponseMapperProvider;
  }

  @Override
  public CommitTransactionResponseMapper get() {
    // The seat assignment mapper is resolved before the ticket mapper, matching the constructor's
    // parameter order. If either provider throws, no mapper is built.
    return newInstance(seatAssignmentDetailResponseMapperProvider.get(), ticketDetailResponseMapperProvider.get());
  }

  public static CommitTransactionResponseMapper_Factory create(
      Provider<SeatAssignmentDetailResponseMapper> seatAssignmentDetailResponseMapperProvider,
      Provider<TicketDetailResponseMapper> ticketDetailResponseMapperProvider) {
    // Each create call returns a new factory, unlike the no-argument factories that hand out a
    // shared instance.
    return new CommitTransactionResponseMapper_Factory(seatAssignmentDetailResponseMapperProvider, ticketDetailResponseMapperProvider);
  }

  public static CommitTransactionResponseMapper newInstance(
      SeatAssignmentDetailResponseMapper seatAssignmentDetailResponseMapper,
      TicketDetailResponseMapper ticketDetailResponseMapper) {
    return new CommitTransactionResponseMapper(seatAssignmentDetailResponseMapper, ticketDetailResponseMapper);
  }
}
