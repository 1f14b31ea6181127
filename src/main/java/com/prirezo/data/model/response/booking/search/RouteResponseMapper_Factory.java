/*
 * Builds RouteResponseMapper objects around an AirportCodeResponseMapper from a stored Provider.
 * It is the lowest factory in the airport chain that takes a dependency.
 */
package com.prirezo.data.model.response.booking.search;

import javax.inject.Provider;

public final class RouteResponseMapper_Factory implements Provider<RouteResponseMapper> {
  private final Provider<AirportCodeResponseMapper> airportCodeResponseMapperProvider;

  public RouteResponseMapper_Factory(
      Provider<AirportCodeResponseMapper> airportCodeResponseMapperProvider) {
    this.airportCodeResponseMapperProvider = airportCodeResponseMapperProvider;
  }

  @Override
  public RouteResponseMapper get() {
    // Asks the airport-code provider on every call; if that provider is
    // AirportCodeResponseMapper_Factory, each mapper gets its own new AirportCodeResponseMapper.
    return newInstance(airportCodeResponseMapperProvider.get());
  }

  public static RouteResponseMapper_Factory create(
      Provider<AirportCodeResponseMapper> airportCodeResponseMapperProvider) {
    return new RouteResponseMapper_Factory(airportCodeResponseMapperProvider);
  }

  public static RouteResponseMapper newInstance(AirportCodeResponseMapper airportCodeResponseMapper) {
    return new RouteResponseMapper(airportCodeResponseMapper);
  }
}
