/*
 * Composes a FlightSegmentGroupResponseMapper from segment, pricing-info, check-in-info and
 * fare-detail mappers. Dependencies can nest: the segment Provider may itself be a
 * FlightSegmentResponseMapper_Factory, which asks its own Provider for a FareDetailResponseMapper.
 * If both fare-detail Providers are FareDetailResponseMapper_Factory objects, one get() here
 * yields two separate FareDetailResponseMapper instances, one inside the segment mapper and one
 * passed directly; sharing one would need a Provider that returns the same object. The
 * check-in-info slot can be filled by CheckInInfoResponseMapper_Factory.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

/**
 * Builds a FlightSegmentGroupResponseMapper from four mappers, each taken from its own Provider on
 * every get(); nothing is cached between calls.
 */
public final class FlightSegmentGroupResponseMapper_Factory implements Provider<FlightSegmentGroupResponseMapper> {
  private final Provider<FlightSegmentResponseMapper> flightSegmentResponseMapperProvider;

  private final Provider<PricingInfoResponseMapper> pricingInfoResponseMapperProvider;

  private final Provider<CheckInInfoResponseMapper> checkInInfoResponseMapperProvider;

  private final Provider<FareDetailResponseMapper> fareDetailResponseMapperProvider;

  /**
   * The four Provider references are stored as passed with no null checks, so a null one only fails
   * inside get().
   */
  public FlightSegmentGroupResponseMapper_Factory(
      Provider<FlightSegmentResponseMapper> flightSegmentResponseMapperProvider,
      Provider<PricingInfoResponseMapper> pricingInfoResponseMapperProvider,
      Provider<CheckInInfoResponseMapper> checkInInfoResponseMapperProvider,
      Provider<FareDetailResponseMapper> fareDetailResponseMapperProvider) {
    this.flightSegmentResponseMapperProvider = flightSegmentResponseMapperProvider;
    this.pricingInfoResponseMapperProvider = pricingInfoResponseMapperProvider;
    this.checkInInfoResponseMapperProvider = checkInInfoResponseMapperProvider;
    this.fareDetailResponseMapperProvider = fareDetailResponseMapperProvider;
  }

  public static FlightSegmentGroupResponseMapper_Factory create(
      Provider<FlightSegmentResponseMapper> flightSegmentResponseMapperProvider,
      Provider<PricingInfoResponseMapper> pricingInfoResponseMapperProvider,
      Provider<CheckInInfoResponseMapper> checkInInfoResponseMapperProvider,
      Provider<FareDetailResponseMapper> fareDetailResponseMapperProvider) {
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
    // The four get() calls run left to right, so if the pricing-info Provider throws, the
    // check-in-info and fare-detail Providers are never asked and the already built segment mapper
    // is discarded.
    return newInstance(flightSegmentResponseMapperProvider.get(), pricingInfoResponseMapperProvider.get(), checkInInfoResponseMapperProvider.get(), fareDetailResponseMapperProvider.get());
  }
}
