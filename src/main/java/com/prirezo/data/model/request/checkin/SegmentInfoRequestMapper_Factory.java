/*
 * Builds SegmentInfoRequestMapper objects from a FlightIdentifierRequestMapper and a
 * SegmentRequestMapper, the same two collaborators CheckInSegmentRequestMapper_Factory uses but
 * taken in the opposite order. Each is fetched from its own provider when get() runs.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class SegmentInfoRequestMapper_Factory implements Provider<SegmentInfoRequestMapper> {
  private final Provider<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider;

  private final Provider<SegmentRequestMapper> segmentRequestMapperProvider;

  public SegmentInfoRequestMapper_Factory(
      Provider<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider,
      Provider<SegmentRequestMapper> segmentRequestMapperProvider) {
    this.flightIdentifierRequestMapperProvider = flightIdentifierRequestMapperProvider;
    this.segmentRequestMapperProvider = segmentRequestMapperProvider;
  }

  @Override
  public SegmentInfoRequestMapper get() {
    // The flight-identifier mapper is resolved first here, matching this constructor; the order
    // differs from the check-in segment factory, and the distinct parameter types turn any
    // mismatch into a compile error.
    return newInstance(flightIdentifierRequestMapperProvider.get(), segmentRequestMapperProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static SegmentInfoRequestMapper_Factory create(
      Provider<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider,
      Provider<SegmentRequestMapper> segmentRequestMapperProvider) {
    return new SegmentInfoRequestMapper_Factory(flightIdentifierRequestMapperProvider, segmentRequestMapperProvider);
  }

  public static SegmentInfoRequestMapper newInstance(
      FlightIdentifierRequestMapper flightIdentifierRequestMapper,
      SegmentRequestMapper segmentRequestMapper) {
    return new SegmentInfoRequestMapper(flightIdentifierRequestMapper, segmentRequestMapper);
  }
}
