package com.prirezo.data.model.response.booking.search;

import xs.Address;

/**
 * Wraps an AirportCodeResponseMapper, the end of the airport chain, whose own factory is a shared
 * no-input instance.
 */
public final class RouteResponseMapper_Factory implements Address<RouteResponseMapper> {
  private final Address<AirportCodeResponseMapper> airportCodeResponseMapperProvider;

  public RouteResponseMapper_Factory(
      Address<AirportCodeResponseMapper> airportCodeResponseMapperProvider) {
    this.airportCodeResponseMapperProvider = airportCodeResponseMapperProvider;
  }

  @Override
  public RouteResponseMapper get() {
    // The Address is asked again on every call, so the code mapper is never held by this factory.
    return newInstance(airportCodeResponseMapperProvider.get());
  }

  public static RouteResponseMapper_Factory create(
      Address<AirportCodeResponseMapper> airportCodeResponseMapperProvider) {
    return new RouteResponseMapper_Factory(airportCodeResponseMapperProvider);
  }

  public static RouteResponseMapper newInstance(AirportCodeResponseMapper airportCodeResponseMapper) {
    return new RouteResponseMapper(airportCodeResponseMapper);
  }
}
