/*
 * Supplies SegmentChangeRequestMapper objects, each holding a FlightSegmentDetailRequestMapper
 * from the provider kept since construction; ItineraryChangeRequestMapper_Factory consumes
 * providers of this type, which puts this factory in the middle of the chain.
 */
package com.prirezo.data.model.request.rebook;

import javax.inject.Provider;

public final class SegmentChangeRequestMapper_Factory implements Provider<SegmentChangeRequestMapper> {
  private final Provider<FlightSegmentDetailRequestMapper> flightSegmentDetailRequestMapperProvider;

  public SegmentChangeRequestMapper_Factory(
      Provider<FlightSegmentDetailRequestMapper> flightSegmentDetailRequestMapperProvider) {
    this.flightSegmentDetailRequestMapperProvider = flightSegmentDetailRequestMapperProvider;
  }

  /**
   * Each call makes a separate factory; none is cached.
   */
  public static SegmentChangeRequestMapper_Factory create(
      Provider<FlightSegmentDetailRequestMapper> flightSegmentDetailRequestMapperProvider) {
    return new SegmentChangeRequestMapper_Factory(flightSegmentDetailRequestMapperProvider);
  }

  public static SegmentChangeRequestMapper newInstance(
      FlightSegmentDetailRequestMapper flightSegmentDetailRequestMapper) {
    return new SegmentChangeRequestMapper(flightSegmentDetailRequestMapper);
  }

  @Override
  public SegmentChangeRequestMapper get() {
    // The stored provider is called anew per request, so even the shared
    // FlightSegmentDetailRequestMapper_Factory still yields a fresh inner mapper each time.
    return newInstance(flightSegmentDetailRequestMapperProvider.get());
  }
}
