/*
 * Builds TripsDateResponseMapper objects around a FlightSegmentGroupResponseMapper taken from a
 * stored Provider. get() resolves that provider on every call and passes the result to
 * newInstance. OfferResponseMapper_Factory draws on the same mapper type, so the two mappers
 * receive either one shared instance or separate ones, depending on the provider supplied.
 */
package com.prirezo.data.model.response.booking.result;

import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper;

import javax.inject.Provider;

public final class TripsDateResponseMapper_Factory implements Provider<TripsDateResponseMapper> {
  private final Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider;

  public TripsDateResponseMapper_Factory(
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider) {
    this.flightSegmentGroupResponseMapperProvider = flightSegmentGroupResponseMapperProvider;
  }

  @Override
  public TripsDateResponseMapper get() {
    return newInstance(flightSegmentGroupResponseMapperProvider.get());
  }

  public static TripsDateResponseMapper_Factory create(
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider) {
    return new TripsDateResponseMapper_Factory(flightSegmentGroupResponseMapperProvider);
  }

  public static TripsDateResponseMapper newInstance(
      FlightSegmentGroupResponseMapper flightSegmentGroupResponseMapper) {
    return new TripsDateResponseMapper(flightSegmentGroupResponseMapper);
  }
}
