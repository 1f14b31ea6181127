/*
 * Builds CheckInSegmentRequestMapper objects from two collaborators, a SegmentRequestMapper and a
 * FlightIdentifierRequestMapper, each fetched from its own stored provider. The flight-identifier
 * mapper itself depends on a FlightNumberRequestMapper, so one get() call here can assemble
 * several nested mappers.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class CheckInSegmentRequestMapper_Factory implements Provider<CheckInSegmentRequestMapper> {
  private final Provider<SegmentRequestMapper> segmentRequestMapperProvider;

  private final Provider<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider;

  public CheckInSegmentRequestMapper_Factory(
      Provider<SegmentRequestMapper> segmentRequestMapperProvider,
      Provider<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider) {
    this.segmentRequestMapperProvider = segmentRequestMapperProvider;
    this.flightIdentifierRequestMapperProvider = flightIdentifierRequestMapperProvider;
  }

  @Override
  public CheckInSegmentRequestMapper get() {
    // Arguments are resolved left to right, segment mapper first; the order must match the
    // newInstance parameters, and because the two types differ, a swap would not compile.
    return newInstance(segmentRequestMapperProvider.get(), flightIdentifierRequestMapperProvider.get());
  }

  public static CheckInSegmentRequestMapper_Factory create(
      Provider<SegmentRequestMapper> segmentRequestMapperProvider,
      Provider<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider) {
    return new CheckInSegmentRequestMapper_Factory(segmentRequestMapperProvider, flightIdentifierRequestMapperProvider);
  }

  public static CheckInSegmentRequestMapper newInstance(SegmentRequestMapper segmentRequestMapper,
      FlightIdentifierRequestMapper flightIdentifierRequestMapper) {
    return new CheckInSegmentRequestMapper(segmentRequestMapper, flightIdentifierRequestMapper);
  }
}
