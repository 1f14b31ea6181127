/*
 * Wires a PnrsSummaryResponseMapper to its one FlightResponseMapper dependency, either through the
 * stored Provider when used via get(), or directly through newInstance() when the caller already
 * has a mapper.
 */
package com.prirezo.data.model.response.managebooking;

import javax.inject.Provider;

/**
 * Each get() makes a new PnrsSummaryResponseMapper with a FlightResponseMapper fetched from the
 * held Provider at that moment.
 */
public final class PnrsSummaryResponseMapper_Factory implements Provider<PnrsSummaryResponseMapper> {
  private final Provider<FlightResponseMapper> flightResponseMapperProvider;

  /**
   * The Provider is kept without a null check, so a null one fails with NullPointerException only
   * when get() runs.
   */
  public PnrsSummaryResponseMapper_Factory(
      Provider<FlightResponseMapper> flightResponseMapperProvider) {
    this.flightResponseMapperProvider = flightResponseMapperProvider;
  }

  /**
   * Unlike the no-argument factories, create() allocates a new factory on each call instead of
   * returning a shared one.
   */
  public static PnrsSummaryResponseMapper_Factory create(
      Provider<FlightResponseMapper> flightResponseMapperProvider) {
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
