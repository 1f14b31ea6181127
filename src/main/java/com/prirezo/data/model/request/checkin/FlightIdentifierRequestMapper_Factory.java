/*
 * Builds FlightIdentifierRequestMapper objects, each given a FlightNumberRequestMapper from the
 * stored provider. CheckInSegmentRequestMapper_Factory and SegmentInfoRequestMapper_Factory both
 * take a provider of this type.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class FlightIdentifierRequestMapper_Factory implements Provider<FlightIdentifierRequestMapper> {
  private final Provider<FlightNumberRequestMapper> flightNumberRequestMapperProvider;

  public FlightIdentifierRequestMapper_Factory(
      Provider<FlightNumberRequestMapper> flightNumberRequestMapperProvider) {
    this.flightNumberRequestMapperProvider = flightNumberRequestMapperProvider;
  }

  @Override
  public FlightIdentifierRequestMapper get() {
    // The flight-number mapper is fetched on each call, so each flight-identifier mapper gets
    // whatever the provider returns at that moment.
    return newInstance(flightNumberRequestMapperProvider.get());
  }

  public static FlightIdentifierRequestMapper_Factory create(
      Provider<FlightNumberRequestMapper> flightNumberRequestMapperProvider) {
    return new FlightIdentifierRequestMapper_Factory(flightNumberRequestMapperProvider);
  }

  public static FlightIdentifierRequestMapper newInstance(
      FlightNumberRequestMapper flightNumberRequestMapper) {
    return new FlightIdentifierRequestMapper(flightNumberRequestMapper);
  }
}
