/*
 * Builds SearchForMobileResponseMapper objects around a SearchMobileResponseMapper taken from an
 * injected provider. create wraps that provider in a factory. Each get call resolves the
 * dependency and passes it to newInstance, which is the only place the constructor is called, so
 * both paths wire the mapper the same way.
 */
package com.prirezo.data.model.response.booking.searchformobile;

import javax.inject.Provider;

public final class SearchForMobileResponseMapper_Factory implements Provider<SearchForMobileResponseMapper> {
  private final Provider<SearchMobileResponseMapper> searchMobileResponseMapperProvider;

  public SearchForMobileResponseMapper_Factory(
      Provider<SearchMobileResponseMapper> searchMobileResponseMapperProvider) {
    this.searchMobileResponseMapperProvider = searchMobileResponseMapperProvider;
  }

  @Override
  public SearchForMobileResponseMapper get() {
    // The provider is asked on every call rather than once at construction, so whether mappers
    // share one SearchMobileResponseMapper depends on that provider's own scope.
    return newInstance(searchMobileResponseMapperProvider.get());
  }

  public static SearchForMobileResponseMapper_Factory create(
      Provider<SearchMobileResponseMapper> searchMobileResponseMapperProvider) {
    return new SearchForMobileResponseMapper_Factory(searchMobileResponseMapperProvider);
  }

  public static SearchForMobileResponseMapper newInstance(
      SearchMobileResponseMapper searchMobileResponseMapper) {
    return new SearchForMobileResponseMapper(searchMobileResponseMapper);
  }
}
