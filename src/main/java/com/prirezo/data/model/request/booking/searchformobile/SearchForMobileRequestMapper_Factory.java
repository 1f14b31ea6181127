/*
 * Builds SearchForMobileRequestMapper objects by pulling a FlightSegmentRequestMapper from the
 * stored provider and passing it to the constructor; newInstance does the same from a mapper the
 * caller already has.
 */
package com.prirezo.data.model.request.booking.searchformobile;

import javax.inject.Provider;

public final class SearchForMobileRequestMapper_Factory implements Provider<SearchForMobileRequestMapper> {
  private final Provider<FlightSegmentRequestMapper> flightSegmentRequestMapperProvider;

  public SearchForMobileRequestMapper_Factory(
      Provider<FlightSegmentRequestMapper> flightSegmentRequestMapperProvider) {
    this.flightSegmentRequestMapperProvider = flightSegmentRequestMapperProvider;
  }

  @Override
  public SearchForMobileRequestMapper get() {
    // The provider is queried on every call, so whether mappers share one
    // FlightSegmentRequestMapper depends on how that provider is bound.
    return newInstance(flightSegmentRequestMapperProvider.get());
  }

  /**
   * Each call makes a new factory rather than returning a shared one.
   */
  public static SearchForMobileRequestMapper_Factory create(
      Provider<FlightSegmentRequestMapper> flightSegmentRequestMapperProvider) {
    return new SearchForMobileRequestMapper_Factory(flightSegmentRequestMapperProvider);
  }

  public static SearchForMobileRequestMapper newInstance(
      FlightSegmentRequestMapper flightSegmentRequestMapper) {
    return new SearchForMobileRequestMapper(flightSegmentRequestMapper);
  }
}
