package com.prirezo.data.model.response.pnr;

import xs.a_2;

public final class PricingInfoResponseMapper_Factory implements a_2<PricingInfoResponseMapper> {
  /**
   * Two of the three dependencies share the type PaxBaseFareResponseMapper, so only position tells
   * the base-fare mapper from the fare mapper.
   */
  private final a_2<PaxBaseFareResponseMapper> paxBaseFareResponseMapperProvider;

  private final a_2<PaxBaseFareResponseMapper> paxFareResponseMapperProvider;

  private final a_2<FarePerFlightResponseMapper> farePerFlightResponseMapperProvider;

  public PricingInfoResponseMapper_Factory(
      a_2<PaxBaseFareResponseMapper> paxBaseFareResponseMapperProvider,
      a_2<PaxBaseFareResponseMapper> paxFareResponseMapperProvider,
      a_2<FarePerFlightResponseMapper> farePerFlightResponseMapperProvider) {
    this.paxBaseFareResponseMapperProvider = paxBaseFareResponseMapperProvider;
    this.paxFareResponseMapperProvider = paxFareResponseMapperProvider;
    this.farePerFlightResponseMapperProvider = farePerFlightResponseMapperProvider;
  }

  @Override
  public PricingInfoResponseMapper get() {
    // Order matters here. Swapping the first two providers still compiles but passes the fare
    // mapper where the base-fare mapper belongs, and the same holds for create() and
    // newInstance().
    return newInstance(paxBaseFareResponseMapperProvider.get(), paxFareResponseMapperProvider.get(), farePerFlightResponseMapperProvider.get());
  }

  public static PricingInfoResponseMapper_Factory create(
      a_2<PaxBaseFareResponseMapper> paxBaseFareResponseMapperProvider,
      a_2<PaxBaseFareResponseMapper> paxFareResponseMapperProvider,
      a_2<FarePerFlightResponseMapper> farePerFlightResponseMapperProvider) {
    return new PricingInfoResponseMapper_Factory(paxBaseFareResponseMapperProvider, paxFareResponseMapperProvider, farePerFlightResponseMapperProvider);
  }

  public static PricingInfoResponseMapper newInstance(PaxBaseFareResponseMapper paxBaseFareResponseMapper,
      PaxBaseFareResponseMapper paxFareResponseMapper,
      FarePerFlightResponseMapper farePerFlightResponseMapper) {
    return new PricingInfoResponseMapper(paxBaseFareResponseMapper, paxFareResponseMapper, farePerFlightResponseMapper);
  }
}
