/*
 * Produces PaxPriceDetailResponseMapper objects from a PriceBreakDownResponseMapper and a
 * TaxResponseMapper, each drawn from its own provider when get runs. When
 * PriceBreakDownResponseMapper_Factory supplies the first, each get here also builds a breakdown
 * mapper along with its surcharge, fare-details-for-guest and applied-fare-details mappers.
 */
package com.prirezo.data.model.response.booking.confirm;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;

import javax.inject.Provider;

public final class PaxPriceDetailResponseMapper_Factory implements Provider<PaxPriceDetailResponseMapper> {
  private final Provider<PriceBreakDownResponseMapper> priceBreakDownResponseMapperProvider;

  private final Provider<TaxResponseMapper> taxResponseMapperProvider;

  public PaxPriceDetailResponseMapper_Factory(
      Provider<PriceBreakDownResponseMapper> priceBreakDownResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider) {
    this.priceBreakDownResponseMapperProvider = priceBreakDownResponseMapperProvider;
    this.taxResponseMapperProvider = taxResponseMapperProvider;
  }

  @Override
  public PaxPriceDetailResponseMapper get() {
    // The breakdown provider is called before the tax provider, following Java's left-to-right
    // argument evaluation. If the first throws, the second is never called.
    return newInstance(priceBreakDownResponseMapperProvider.get(), taxResponseMapperProvider.get());
  }

  public static PaxPriceDetailResponseMapper_Factory create(
      Provider<PriceBreakDownResponseMapper> priceBreakDownResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider) {
    return new PaxPriceDetailResponseMapper_Factory(priceBreakDownResponseMapperProvider, taxResponseMapperProvider);
  }

  public static PaxPriceDetailResponseMapper newInstance(
      PriceBreakDownResponseMapper priceBreakDownResponseMapper,
      TaxResponseMapper taxResponseMapper) {
    return new PaxPriceDetailResponseMapper(priceBreakDownResponseMapper, taxResponseMapper);
  }
}
