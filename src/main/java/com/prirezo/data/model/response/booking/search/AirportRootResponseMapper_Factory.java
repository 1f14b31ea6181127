/*
 * Builds AirportRootResponseMapper objects from an airport-detail mapper and a group-airport
 * mapper, each held as a Provider. get() resolves both and passes them to newInstance, which calls
 * the mapper's constructor. The group side reaches further down: when the factories in this
 * package are wired together, resolving it also resolves an airport-route, a route and an
 * airport-code mapper.
 */
package com.prirezo.data.model.response.booking.search;

import javax.inject.Provider;

public final class AirportRootResponseMapper_Factory implements Provider<AirportRootResponseMapper> {
  private final Provider<AirportDetailResponseMapper> airportDetailResponseMapperProvider;

  /**
   * Holds the GroupAirportResponseMapper provider, which becomes the second constructor argument
   * of AirportRootResponseMapper.
   */
  private final Provider<GroupAirportResponseMapper> groupResponseMapperProvider;

  public AirportRootResponseMapper_Factory(
      Provider<AirportDetailResponseMapper> airportDetailResponseMapperProvider,
      Provider<GroupAirportResponseMapper> groupResponseMapperProvider) {
    this.airportDetailResponseMapperProvider = airportDetailResponseMapperProvider;
    this.groupResponseMapperProvider = groupResponseMapperProvider;
  }

  @Override
  public AirportRootResponseMapper get() {
    return newInstance(airportDetailResponseMapperProvider.get(), groupResponseMapperProvider.get());
  }

  public static AirportRootResponseMapper_Factory create(
      Provider<AirportDetailResponseMapper> airportDetailResponseMapperProvider,
      Provider<GroupAirportResponseMapper> groupResponseMapperProvider) {
    return new AirportRootResponseMapper_Factory(airportDetailResponseMapperProvider, groupResponseMapperProvider);
  }

  public static AirportRootResponseMapper newInstance(
      AirportDetailResponseMapper airportDetailResponseMapper,
      GroupAirportResponseMapper groupResponseMapper) {
    return new AirportRootResponseMapper(airportDetailResponseMapper, groupResponseMapper);
  }
}
