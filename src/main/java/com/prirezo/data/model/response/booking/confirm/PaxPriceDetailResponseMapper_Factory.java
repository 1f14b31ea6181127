package com.prirezo.data.model.response.booking.confirm;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;

import javax.inject.Provider;

public final class PaxPriceDetailResponseMapper_Factory implements Provider<PaxPriceDetailResponseMapper> {
  /**
   * This provider yields a PriceBreakDownResponseMapper, not a PaxPriceDetailResponseMapper; it
   * fills the first constructor argument.
   */
  private final Provider<PriceBreakDownResponseMapper> paxPriceDetailResponseMapperProvider;

  private final Provider<TaxResponseMapper> taxResponseMapperProvider;

  public PaxPriceDetailResponseMapper_Factory(
      Provider<PriceBreakDownResponseMapper> paxPriceDetailResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider) {
    this.paxPriceDetailResponseMapperProvider = paxPriceDetailResponseMapperProvider;
    this.taxResponseMapperProvider = taxResponseMapperProvider;
  }

  @Override
  public PaxPriceDetailResponseMapper get() {
    // The price-breakdown provider is called before the tax provider; if it throws, the tax
    // provider is never asked.
    return newInstance(paxPriceDetailResponseMapperProvider.get(), taxResponseMapperProvider.get());
  }

  public static PaxPriceDetailResponseMapper_Factory create(
      Provider<PriceBreakDownResponseMapper> paxPriceDetailResponseMapperProvider,
      Provider<TaxResponseMapper> taxResponseMapperProvider) {
    return new PaxPriceDetailResponseMapper_Factory(paxPriceDetailResponseMapperProvider, taxResponseMapperProvider);
  }

  public static PaxPriceDetailResponseMapper newInstance(
      PriceBreakDownResponseMapper paxPriceDetailResponseMapper,
      TaxResponseMapper taxResponseMapper) {
    return new PaxPriceDetailResponseMapper(paxPriceDetailResponseMapper, taxResponseMapper);
  }
}
