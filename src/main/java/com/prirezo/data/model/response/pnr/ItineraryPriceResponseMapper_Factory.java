/*
 * Builds ItineraryPriceResponseMapper objects from two providers, one for surcharge mapping and
 * one for tax mapping. The static create method wraps the providers in a factory. get pulls one
 * instance from each provider and passes both to newInstance, which calls the mapper constructor.
 */
package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;

import javax.inject.Provider;

public final class ItineraryPriceResponseMapper_Factory implements Provider<ItineraryPriceResponseMapper> {
  private final Provider<SurchargeResponseMapper> surchargeResponseMapperProvider;

  private final Provider<TaxResponseMapper> taxResponseMapperProvider;

  public ItineraryPriceResponseMapper_Factory(
      Provider<SurchargeResponseMapper> surchargeResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider) {
    this.surchargeResponseMapperProvider = surchargeResponseMapperProvider;
    this.taxResponseMapperProvider = taxResponseMapperProvider;
  }

  @Override
  public ItineraryPriceResponseMapper get() {
    // Both providers are asked again on every call, surcharge first, so whether mappers share
    // dependencies depends entirely on what those providers return.
    return newInstance(surchargeResponseMapperProvider.get(), taxResponseMapperProvider.get());
  }

  public static ItineraryPriceResponseMapper_Factory create(
      Provider<SurchargeResponseMapper> surchargeResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider) {
    return new ItineraryPriceResponseMapper_Factory(surchargeResponseMapperProvider, taxResponseMapperProvider);
  }

  public static ItineraryPriceResponseMapper newInstance(SurchargeResponseMapper surchargeResponseMapper,
      TaxResponseMapper taxResponseMapper) {
    return new ItineraryPriceResponseMapper(surchargeResponseMapper, taxResponseMapper);
  }
}
