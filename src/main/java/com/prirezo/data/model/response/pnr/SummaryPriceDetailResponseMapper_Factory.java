/*
 * Supplies SummaryPriceDetailResponseMapper objects through the javax.inject Provider interface.
 * The constructor and create() only store four Providers, and nothing is resolved until get() asks
 * each one for a value and passes the four results to newInstance, which calls the mapper's
 * constructor. Nothing is cached, so every get() returns a new mapper. Whether its dependencies
 * are shared depends on what the stored Providers return.
 */
package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;

import javax.inject.Provider;

/**
 * Builds SummaryPriceDetailResponseMapper from four dependencies, each fetched from its own Provider
 * every time get() runs.
 */
public final class SummaryPriceDetailResponseMapper_Factory implements Provider<SummaryPriceDetailResponseMapper> {
  private final Provider<ItineraryFareResponseMapper> itineraryFareResponseMapperProvider;

  /**
   * This is the only dependency from outside the pnr package; its type is imported from the
   * ancillary package.
   */
  private final Provider<TaxResponseMapper> taxResponseMapperProvider;

  private final Provider<AncillaryTypeResponseMapper> ancillaryTypeResponseMapperProvider;

  private final Provider<SurchargeResponseMapper> surchargeResponseMapperProvider;

  public SummaryPriceDetailResponseMapper_Factory(
      Provider<ItineraryFareResponseMapper> itineraryFareResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider,
      Provider<AncillaryTypeResponseMapper> ancillaryTypeResponseMapperProvider,
      Provider<SurchargeResponseMapper> surchargeResponseMapperProvider) {
    this.itineraryFareResponseMapperProvider = itineraryFareResponseMapperProvider;
    this.taxResponseMapperProvider = taxResponseMapperProvider;
    this.ancillaryTypeResponseMapperProvider = ancillaryTypeResponseMapperProvider;
    this.surchargeResponseMapperProvider = surchargeResponseMapperProvider;
  }

  /**
   * Returns a new factory on each call rather than a shared one, because each factory has to keep
   * the caller's four Providers.
   */
  public static SummaryPriceDetailResponseMapper_Factory create(
      Provider<ItineraryFareResponseMapper> itineraryFareResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider,
      Provider<AncillaryTypeResponseMapper> ancillaryTypeResponseMapperProvider,
      Provider<SurchargeResponseMapper> surchargeResponseMapperProvider) {
    return new SummaryPriceDetailResponseMapper_Factory(itineraryFareResponseMapperProvider, taxResponseMapperProvider, ancillaryTypeResponseMapperProvider, surchargeResponseMapperProvider);
  }

  /**
   * Builds the mapper from instances the caller already holds, without touching any Provider.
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
    // Java evaluates these arguments left to right, so the Providers are asked in this order:
    // itinerary fare, tax, ancillary type, surcharge. If one throws, the later ones are not asked
    // and no mapper is built.
    return newInstance(itineraryFareResponseMapperProvider.get(), taxResponseMapperProvider.get(), ancillaryTypeResponseMapperProvider.get(), surchargeResponseMapperProvider.get());
  }
}
