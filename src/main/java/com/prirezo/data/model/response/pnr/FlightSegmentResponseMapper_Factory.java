/*
 * Builds a FlightSegmentResponseMapper from a FareDetailResponseMapper and a
 * SegmentAvailabilityResponseMapper, the latter imported from the booking result package. get()
 * asks each stored Provider for an instance, fare detail first, and hands both to newInstance(),
 * which callers already holding the mappers can call directly. Each create() call returns a new
 * factory, unlike the no-argument factories.
 */
package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponseMapper;

import javax.inject.Provider;

public final class FlightSegmentResponseMapper_Factory implements Provider<FlightSegmentResponseMapper> {
  private final Provider<FareDetailResponseMapper> fareDetailResponseMapperProvider;

  private final Provider<SegmentAvailabilityResponseMapper> segmentAvailabilityResponseMapperProvider;

  public FlightSegmentResponseMapper_Factory(
      Provider<FareDetailResponseMapper> fareDetailResponseMapperProvider,
      Provider<SegmentAvailabilityResponseMapper> segmentAvailabilityResponseMapperProvider) {
    this.fareDetailResponseMapperProvider = fareDetailResponseMapperProvider;
    this.segmentAvailabilityResponseMapperProvider = segmentAvailabilityResponseMapperProvider;
  }

  public static FlightSegmentResponseMapper_Factory create(
      Provider<FareDetailResponseMapper> fareDetailResponseMapperProvider,
      Provider<SegmentAvailabilityResponseMapper> segmentAvailabilityResponseMapperProvider) {
    return new FlightSegmentResponseMapper_Factory(fareDetailResponseMapperProvider, segmentAvailabilityResponseMapperProvider);
  }

  public static FlightSegmentResponseMapper newInstance(
      FareDetailResponseMapper fareDetailResponseMapper,
      SegmentAvailabilityResponseMapper segmentAvailabilityResponseMapper) {
    return new FlightSegmentResponseMapper(fareDetailResponseMapper, segmentAvailabilityResponseMapper);
  }

  @Override
  public FlightSegmentResponseMapper get() {
    // Nothing is cached, so two get() calls produce two mappers, each built from whatever its
    // Providers return at that moment.
    return newInstance(fareDetailResponseMapperProvider.get(), segmentAvailabilityResponseMapperProvider.get());
  }
}
