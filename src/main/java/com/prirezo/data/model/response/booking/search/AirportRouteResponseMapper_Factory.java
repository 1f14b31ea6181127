/*
 * Builds AirportRouteResponseMapper objects around one RouteResponseMapper taken from a stored
 * Provider; GroupAirportResponseMapper_Factory in turn asks for this mapper.
 */
package com.prirezo.data.model.response.booking.search;

import javax.inject.Provider;

public final class AirportRouteResponseMapper_Factory implements Provider<AirportRouteResponseMapper> {
  private final Provider<RouteResponseMapper> routeResponseMapperProvider;

  public AirportRouteResponseMapper_Factory(
      Provider<RouteResponseMapper> routeResponseMapperProvider) {
    this.routeResponseMapperProvider = routeResponseMapperProvider;
  }

  @Override
  public AirportRouteResponseMapper get() {
    // The route provider is resolved again on each get(), so each mapper receives whatever
    // instance that provider returns at the time.
    return newInstance(routeResponseMapperProvider.get());
  }

  public static AirportRouteResponseMapper_Factory create(
      Provider<RouteResponseMapper> routeResponseMapperProvider) {
    return new AirportRouteResponseMapper_Factory(routeResponseMapperProvider);
  }

  public static AirportRouteResponseMapper newInstance(RouteResponseMapper routeResponseMapper) {
    return new AirportRouteResponseMapper(routeResponseMapper);
  }
}
