/*
 * Builds PricingInfoResponseMapper objects from a fare per flight mapper and two
 * PaxBaseFareResponseMapper providers, one stored as the base fare provider and one as the pax
 * fare provider. get resolves the three providers in constructor order and passes them to
 * newInstance.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PricingInfoResponseMapper_Factory implements Provider<PricingInfoResponseMapper> {
  private final Provider<PaxBaseFareResponseMapper> paxBaseFareResponseMapperProvider;

  /**
   * This has the same type as the provider above it, so only position keeps them apart. Swapping
   * the first two arguments in create, the constructor or newInstance still compiles but crosses
   * the two roles.
   */
  private final Provider<PaxBaseFareResponseMapper> paxFareResponseMapperProvider;

  private final Provider<FarePerFlightResponseMapper> farePerFlightResponseMapperProvider;

  public PricingInfoResponseMapper_Factory(
      Provider<PaxBaseFareResponseMapper> paxBaseFareResponseMapperProvider,
      Provider<PaxBaseFareResponseMapper> paxFareResponseMapperProvider,
      Provider<FarePerFlightResponseMapper> farePerFlightResponseMapperProvider) {
    this.paxBaseFareResponseMapperProvider = paxBaseFareResponseMapperProvider;
    this.paxFareResponseMapperProvider = paxFareResponseMapperProvider;
    this.farePerFlightResponseMapperProvider = farePerFlightResponseMapperProvider;
  }

  @Override
  public PricingInfoResponseMapper get() {
    // If both pax providers are the same non-caching factory, as PaxBaseFareResponseMapper_Factory
    // is, the mapper receives two distinct PaxBaseFareResponseMapper objects.
    return newInstance(paxBaseFareResponseMapperProvider.get(), paxFareResponseMapperProvider.get(), farePerFlightResponseMapperProvider.get());
  }

  public static PricingInfoResponseMapper_Factory create(
      Provider<PaxBaseFareResponseMapper> paxBaseFareResponseMapperProvider,
      Provider<PaxBaseFareResponseMapper> paxFareResponseMapperProvider,
      Provider<FarePerFlightResponseMapper> farePerFlightResponseMapperProvider) {
    return new PricingInfoResponseMapper_Factory(paxBaseFareResponseMapperProvider, paxFareResponseMapperProvider, farePerFlightResponseMapperProvider);
  }

  public static PricingInfoResponseMapper newInstance(PaxBaseFareResponseMapper paxBaseFareResponseMapper,
      PaxBaseFareResponseMapper paxFareResponseMapper,
      FarePerFlightResponseMapper farePerFlightResponseMapper) {
    return new PricingInfoResponseMapper(paxBaseFareResponseMapper, paxFareResponseMapper, farePerFlightResponseMapper);
  }
}
