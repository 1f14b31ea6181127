/*
 * Builds MoreFlightMcResponseMapper objects that depend on an OfferResponseMapper, fetching that
 * dependency from a held Provider each time get() runs and passing it to newInstance.
 */
package com.prirezo.data.model.response.booking.result;

import javax.inject.Provider;

public final class MoreFlightMcResponseMapper_Factory implements Provider<MoreFlightMcResponseMapper> {
  private final Provider<OfferResponseMapper> offerResponseMapperProvider;

  public MoreFlightMcResponseMapper_Factory(Provider<OfferResponseMapper> offerResponseMapperProvider) {
    this.offerResponseMapperProvider = offerResponseMapperProvider;
  }

  @Override
  public MoreFlightMcResponseMapper get() {
    // The provider is asked again on every call, so whether mappers share one OfferResponseMapper
    // depends on that provider.
    return newInstance(offerResponseMapperProvider.get());
  }

  public static MoreFlightMcResponseMapper_Factory create(Provider<OfferResponseMapper> offerResponseMapperProvider) {
    return new MoreFlightMcResponseMapper_Factory(offerResponseMapperProvider);
  }

  public static MoreFlightMcResponseMapper newInstance(OfferResponseMapper offerResponseMapper) {
    return new MoreFlightMcResponseMapper(offerResponseMapper);
  }
}
