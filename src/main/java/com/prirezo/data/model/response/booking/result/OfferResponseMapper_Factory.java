/*
 * Builds OfferResponseMapper objects from three collaborator mappers: flight segment groups,
 * pricing info and price differences. The factory keeps one Provider per collaborator. get() pulls
 * a value from each provider and hands the three to newInstance, which calls the mapper's
 * constructor in the same order. create() and the public constructor only store the providers, so
 * nothing is resolved until get() runs.
 */
package com.prirezo.data.model.response.booking.result;

import com.prirezo.data.model.response.booking.result.mc.PriceDifferenceResponseMapper;
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper;
import com.prirezo.data.model.response.pnr.PricingInfoResponseMapper;

import javax.inject.Provider;

public final class OfferResponseMapper_Factory implements Provider<OfferResponseMapper> {
  private final Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider;

  private final Provider<PricingInfoResponseMapper> pricingInfoResponseMapperProvider;

  private final Provider<PriceDifferenceResponseMapper> priceDifferenceResponseMapperProvider;

  public OfferResponseMapper_Factory(
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider,
      Provider<PricingInfoResponseMapper> pricingInfoResponseMapperProvider,
      Provider<PriceDifferenceResponseMapper> priceDifferenceResponseMapperProvider) {
    this.flightSegmentGroupResponseMapperProvider = flightSegmentGroupResponseMapperProvider;
    this.pricingInfoResponseMapperProvider = pricingInfoResponseMapperProvider;
    this.priceDifferenceResponseMapperProvider = priceDifferenceResponseMapperProvider;
  }

  @Override
  public OfferResponseMapper get() {
    // Providers are queried left to right on each call: flight segment group, then pricing info,
    // then price difference. A provider that throws stops construction before the later ones are
    // asked.
    return newInstance(flightSegmentGroupResponseMapperProvider.get(), pricingInfoResponseMapperProvider.get(), priceDifferenceResponseMapperProvider.get());
  }

  public static OfferResponseMapper_Factory create(
      Provider<FlightSegmentGroupResponseMapper> flightSegmentGroupResponseMapperProvider,
      Provider<PricingInfoResponseMapper> pricingInfoResponseMapperProvider,
      Provider<PriceDifferenceResponseMapper> priceDifferenceResponseMapperProvider) {
    return new OfferResponseMapper_Factory(flightSegmentGroupResponseMapperProvider, pricingInfoResponseMapperProvider, priceDifferenceResponseMapperProvider);
  }

  /**
   * Lets callers that already hold the three mappers build an OfferResponseMapper directly,
   * without going through the providers.
   */
  public static OfferResponseMapper newInstance(
      FlightSegmentGroupResponseMapper flightSegmentGroupResponseMapper,
      PricingInfoResponseMapper pricingInfoResponseMapper,
      PriceDifferenceResponseMapper priceDifferenceResponseMapper) {
    return new OfferResponseMapper(flightSegmentGroupResponseMapper, pricingInfoResponseMapper, priceDifferenceResponseMapper);
  }
}
