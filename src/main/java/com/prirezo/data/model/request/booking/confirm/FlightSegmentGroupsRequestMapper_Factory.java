/*
 * Yields FlightSegmentGroupsRequestMapper objects built on a FlightSegmentsRequestMapper.
 * FlightSegmentsRequestMapper_Factory implements the matching Provider type, so it can fill that
 * slot and would then hand out a new segments mapper per get().
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class FlightSegmentGroupsRequestMapper_Factory implements Provider<FlightSegmentGroupsRequestMapper> {
  private final Provider<FlightSegmentsRequestMapper> flightSegmentsRequestMapperProvider;

  public FlightSegmentGroupsRequestMapper_Factory(
      Provider<FlightSegmentsRequestMapper> flightSegmentsRequestMapperProvider) {
    this.flightSegmentsRequestMapperProvider = flightSegmentsRequestMapperProvider;
  }

  /**
   * Resolves the segments mapper at call time, once per get(), so how instances are shared between
   * groups mappers follows the provider's behaviour.
   */
  @Override
  public FlightSegmentGroupsRequestMapper get() {
    return newInstance(flightSegmentsRequestMapperProvider.get());
  }

  public static FlightSegmentGroupsRequestMapper_Factory create(
      Provider<FlightSegmentsRequestMapper> flightSegmentsRequestMapperProvider) {
    return new FlightSegmentGroupsRequestMapper_Factory(flightSegmentsRequestMapperProvider);
  }

  public static FlightSegmentGroupsRequestMapper newInstance(
      FlightSegmentsRequestMapper flightSegmentsRequestMapper) {
    return new FlightSegmentGroupsRequestMapper(flightSegmentsRequestMapper);
  }
}
