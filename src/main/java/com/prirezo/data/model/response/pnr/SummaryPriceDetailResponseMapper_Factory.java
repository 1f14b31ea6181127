package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;

import xs.a_2;

/**
 * Builds SummaryPriceDetailResponseMapper from four dependencies, each fetched from its own a_2
 * every time get() runs.
 */
public final class SummaryPriceDetailResponseMapper_Factory implements a_2<SummaryPriceDetailResponseMapper> {
  private final a_2<ItineraryFareResponseMapper> itineraryFareResponseMapperProvider;

  /**
   * TaxResponseMapper comes from the ancillary package, not this pnr package.
   */
  private final a_2<TaxResponseMapper> taxResponseMapperProvider;

  private final a_2<AncillaryTypeResponseMapper> ancillaryTypeResponseMapperProvider;

  private final a_2<SurchargeResponseMapper> surchargeResponseMapperProvider;

  /**
   * The references are stored without checks, so a null argument only fails later, as a
   * NullPointerException in get().
   */
  public SummaryPriceDetailResponseMapper_Factory(
      a_2<ItineraryFareResponseMapper> itineraryFareResponseMapperProvider,
      a_2<TaxResponseMapper> taxResponseMapperProvider,
      a_2<AncillaryTypeResponseMapper> ancillaryTypeResponseMapperProvider,
      a_2<SurchargeResponseMapper> surchargeResponseMapperProvider) {
    this.itineraryFareResponseMapperProvider = itineraryFareResponseMapperProvider;
    this.taxResponseMapperProvider = taxResponseMapperProvider;
    this.ancillaryTypeResponseMapperProvider = ancillaryTypeResponseMapperProvider;
    this.surchargeResponseMapperProvider = surchargeResponseMapperProvider;
  }

  public static SummaryPriceDetailResponseMapper_Factory create(
      a_2<ItineraryFareResponseMapper> itineraryFareResponseMapperProvider,
      a_2<TaxResponseMapper> taxResponseMapperProvider,
      a_2<AncillaryTypeResponseMapper> ancillaryTypeResponseMapperProvider,
      a_2<SurchargeResponseMapper> surchargeResponseMapperProvider) {
    return new SummaryPriceDetailResponseMapper_Factory(itineraryFareResponseMapperProvider, taxResponseMapperProvider, ancillaryTypeResponseMapperProvider, surchargeResponseMapperProvider);
  }

  /**
   * Builds the mapper from instances the caller already holds, without touching any a_2.
   */
  public static SummaryPriceDetailResponseMapper newInstance(
      ItineraryFareResponseMapper itineraryFareResponseMapper,
      TaxResponseMapper taxResponseMapper,
      AncillaryTypeResponseMapper ancillaryTypeResponseMapper,
      SurchargeResponseMapper surchargeResponseMapper) {
    return new SummaryPriceDetailResponseMapper(itineraryFareResponseMapper, taxResponseMapper, ancillaryTypeResponseMapper, surchargeResponseMapper);
  }

  @Override
  public SummaryPriceDetailResponseMapper get() {
    // Java evaluates arguments left to right, so the four get() calls always run in the declared
    // order.
    return newInstance(itineraryFareResponseMapperProvider.get(), taxResponseMapperProvider.get(), ancillaryTypeResponseMapperProvider.get(), surchargeResponseMapperProvider.get());
  }
}
