/*
 * Builds GroupAirportResponseMapper objects around an AirportRouteResponseMapper obtained from a
 * stored Provider. It forms the middle link between AirportRootResponseMapper and the route
 * mappers.
 */
package com.prirezo.data.model.response.booking.search;

import javax.inject.Provider;

public final class GroupAirportResponseMapper_Factory implements Provider<GroupAirportResponseMapper> {
  private final Provider<AirportRouteResponseMapper> airportRouteResponseMapperProvider;

  public GroupAirportResponseMapper_Factory(
      Provider<AirportRouteResponseMapper> airportRouteResponseMapperProvider) {
    this.airportRouteResponseMapperProvider = airportRouteResponseMapperProvider;
  }

  @Override
  public GroupAirportResponseMapper get() {
    // Resolving the route provider here can cascade, because
    // AirportRouteResponseMapper_Factory.get() in turn asks its own provider for a
    // RouteResponseMapper.
    return newInstance(airportRouteResponseMapperProvider.get());
  }

  public static GroupAirportResponseMapper_Factory create(
      Provider<AirportRouteResponseMapper> airportRouteResponseMapperProvider) {
    return new GroupAirportResponseMapper_Factory(airportRouteResponseMapperProvider);
  }

  public static GroupAirportResponseMapper newInstance(
      AirportRouteResponseMapper airportRouteResponseMapper) {
    return new GroupAirportResponseMapper(airportRouteResponseMapper);
  }
}
