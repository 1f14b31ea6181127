/*
 * Builds PassengerRequestMapper objects, each wrapping a TravelerRequestMapper obtained from the
 * stored provider.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class PassengerRequestMapper_Factory implements Provider<PassengerRequestMapper> {
  private final Provider<TravelerRequestMapper> travelerRequestMapperProvider;

  public PassengerRequestMapper_Factory(
      Provider<TravelerRequestMapper> travelerRequestMapperProvider) {
    this.travelerRequestMapperProvider = travelerRequestMapperProvider;
  }

  @Override
  public PassengerRequestMapper get() {
    // The traveler mapper is requested on every call; with TravelerRequestMapper_Factory as the
    // provider, each passenger mapper gets its own traveler mapper.
    return newInstance(travelerRequestMapperProvider.get());
  }

  /**
   * Makes a new factory on each call, holding the given provider until get() uses it.
   */
  public static PassengerRequestMapper_Factory create(
      Provider<TravelerRequestMapper> travelerRequestMapperProvider) {
    return new PassengerRequestMapper_Factory(travelerRequestMapperProvider);
  }

  public static PassengerRequestMapper newInstance(
      TravelerRequestMapper travelerRequestMapper) {
    return new PassengerRequestMapper(travelerRequestMapper);
  }
}
