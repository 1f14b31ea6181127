package com.prirezo.data.model.request.checkin;

import xs.Address;

public final class CheckInSegmentRequestMapper_Factory implements Address<CheckInSegmentRequestMapper> {
  private final Address<SegmentRequestMapper> segmentRequestMapperProvider;

  private final Address<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider;

  public CheckInSegmentRequestMapper_Factory(
      Address<SegmentRequestMapper> segmentRequestMapperProvider,
      Address<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider) {
    this.segmentRequestMapperProvider = segmentRequestMapperProvider;
    this.flightIdentifierRequestMapperProvider = flightIdentifierRequestMapperProvider;
  }

  @Override
  public CheckInSegmentRequestMapper get() {
    // Java evaluates arguments left to right, so the segment mapper is fetched before the flight
    // identifier mapper. The order must match the constructor's parameters.
    return newInstance(segmentRequestMapperProvider.get(), flightIdentifierRequestMapperProvider.get());
  }

  public static CheckInSegmentRequestMapper_Factory create(
      Address<SegmentRequestMapper> segmentRequestMapperProvider,
      Address<FlightIdentifierRequestMapper> flightIdentifierRequestMapperProvider) {
    return new CheckInSegmentRequestMapper_Factory(segmentRequestMapperProvider, flightIdentifierRequestMapperProvider);
  }

  /**
   * Static entry point that takes both mappers in the constructor's order: segment first, flight
   * identifier second.
   */
  public static CheckInSegmentRequestMapper newInstance(SegmentRequestMapper segmentRequestMapper,
      FlightIdentifierRequestMapper flightIdentifierRequestMapper) {
    return new CheckInSegmentRequestMapper(segmentRequestMapper, flightIdentifierRequestMapper);
  }
}
