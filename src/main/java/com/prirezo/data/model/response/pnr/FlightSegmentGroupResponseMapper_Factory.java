package com.prirezo.data.model.response.pnr;

import xs.a_2;

/**
 * Builds a FlightSegmentGroupResponseMapper from four mappers, each taken from its own a_2 on
 * every get(); nothing is cached between calls.
 */
public final class FlightSegmentGroupResponseMapper_Factory implements a_2<FlightSegmentGroupResponseMapper> {
  private final a_2<FlightSegmentResponseMapper> flightSegmentResponseMapperProvider;

  private final a_2<PricingInfoResponseMapper> pricingInfoResponseMapperProvider;

  private final a_2<CheckInInfoResponseMapper> checkInInfoResponseMapperProvider;

  private final a_2<FareDetailResponseMapper> fareDetailResponseMapperProvider;

  /**
   * The four a_2 references are stored as passed with no null checks, so a null one only fails
   * inside get().
   */
  public FlightSegmentGroupResponseMapper_Factory(
      a_2<FlightSegmentResponseMapper> flightSegmentResponseMapperProvider,
      a_2<PricingInfoResponseMapper> pricingInfoResponseMapperProvider,
      a_2<CheckInInfoResponseMapper> checkInInfoResponseMapperProvider,
      a_2<FareDetailResponseMapper> fareDetailResponseMapperProvider) {
    this.flightSegmentResponseMapperProvider = flightSegmentResponseMapperProvider;
    this.pricingInfoResponseMapperProvider = pricingInfoResponseMapperProvider;
    this.checkInInfoResponseMapperProvider = checkInInfoResponseMapperProvider;
    this.fareDetailResponseMapperProvider = fareDetailResponseMapperProvider;
  }

  public static FlightSegmentGroupResponseMapper_Factory create(
      a_2<FlightSegmentResponseMapper> flightSegmentResponseMapperProvider,
      a_2<PricingInfoResponseMapper> pricingInfoResponseMapperProvider,
      a_2<CheckInInfoResponseMapper> checkInInfoResponseMapperProvider,
      a_2<FareDetailResponseMapper> fareDetailResponseMapperProvider) {
    return new FlightSegmentGroupResponseMapper_Factory(flightSegmentResponseMapperProvider, pricingInfoResponseMapperProvider, checkInInfoResponseMapperProvider, fareDetailResponseMapperProvider);
  }

  public static FlightSegmentGroupResponseMapper newInstance(
      FlightSegmentResponseMapper flightSegmentResponseMapper,
      PricingInfoResponseMapper pricingInfoResponseMapper,
      CheckInInfoResponseMapper checkInInfoResponseMapper,
      FareDetailResponseMapper fareDetailResponseMapper) {
    return new FlightSegmentGroupResponseMapper(flightSegmentResponseMapper, pricingInfoResponseMapper, checkInInfoResponseMapper, fareDetailResponseMapper);
  }

  @Override
  public FlightSegmentGroupResponseMapper get() {
    // Argument order is flight segment, pricing info, check-in info, fare detail, and Java
    // evaluates the four get() calls in that order.
    return newInstance(flightSegmentResponseMapperProvider.get(), pricingInfoResponseMapperProvider.get(), checkInInfoResponseMapperProvider.get(), fareDetailResponseMapperProvider.get());
  }
}
