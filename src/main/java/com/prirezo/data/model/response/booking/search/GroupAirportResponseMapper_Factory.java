package com.prirezo.data.model.response.booking.search;

import xs.Address;

/**
 * Each get() requests an AirportRouteResponseMapper, which in turn asks for a route mapper and
 * then an airport-code mapper, so one call walks three Addresses.
 */
public final class GroupAirportResponseMapper_Factory implements Address<GroupAirportResponseMapper> {
  private final Address<AirportRouteResponseMapper> airportRouteResponseMapperProvider;

  public GroupAirportResponseMapper_Factory(
      Address<AirportRouteResponseMapper> airportRouteResponseMapperProvider) {
    this.airportRouteResponseMapperProvider = airportRouteResponseMapperProvider;
  }

  @Override
  public GroupAirportResponseMapper get() {
    return newInstance(airportRouteResponseMapperProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the no-input factories that share one instance.
   */
  public static GroupAirportResponseMapper_Factory create(
      Address<AirportRouteResponseMapper> airportRouteResponseMapperProvider) {
    return new GroupAirportResponseMapper_Factory(airportRouteResponseMapperProvider);
  }

  public static GroupAirportResponseMapper newInstance(
      AirportRouteResponseMapper airportRouteResponseMapper) {
    return new GroupAirportResponseMapper(airportRouteResponseMapper);
  }
}
