package com.prirezo.data.model.response.managebooking;

import xs.a_2;

/**
 * Each get() makes a new PnrsSummaryResponseMapper with a FlightResponseMapper fetched from the
 * held a_2 at that moment.
 */
public final class PnrsSummaryResponseMapper_Factory implements a_2<PnrsSummaryResponseMapper> {
  private final a_2<FlightResponseMapper> flightResponseMapperProvider;

  public PnrsSummaryResponseMapper_Factory(
      a_2<FlightResponseMapper> flightResponseMapperProvider) {
    this.flightResponseMapperProvider = flightResponseMapperProvider;
  }

  public static PnrsSummaryResponseMapper_Factory create(
      a_2<FlightResponseMapper> flightResponseMapperProvider) {
    // Unlike the no-argument factories, create() returns a new factory on every call.
    return new PnrsSummaryResponseMapper_Factory(flightResponseMapperProvider);
  }

  public static PnrsSummaryResponseMapper newInstance(
      FlightResponseMapper flightResponseMapper) {
    return new PnrsSummaryResponseMapper(flightResponseMapper);
  }

  @Override
  public PnrsSummaryResponseMapper get() {
    return newInstance(flightResponseMapperProvider.get());
  }
}
