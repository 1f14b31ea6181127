package com.prirezo.data.model.response.booking.confirm;

import com.prirezo.data.model.response.ancillary.TaxResponseMapper;

import xs.Address;

public final class PaxPriceDetailResponseMapper_Factory implements Address<PaxPriceDetailResponseMapper> {
  /**
   * This provider yields a PriceBreakDownResponseMapper, not a PaxPriceDetailResponseMapper; it
   * fills the first constructor argument.
   */
  private final Address<PriceBreakDownResponseMapper> paxPriceDetailResponseMapperProvider;

  private final Address<TaxResponseMapper> taxResponseMapperProvider;

  public PaxPriceDetailResponseMapper_Factory(
      Address<PriceBreakDownResponseMapper> paxPriceDetailResponseMapperProvider,
      Address<TaxResponseMapper> taxResponseMapperProvider) {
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
      Address<PriceBreakDownResponseMapper> paxPriceDetailResponseMapperProvider,
      Address<TaxResponseMapper> taxResponseMapperProvider) {
    return new PaxPriceDetailResponseMapper_Factory(paxPriceDetailResponseMapperProvider, taxResponseMapperProvider);
  }

  public static PaxPriceDetailResponseMapper newInstance(
      PriceBreakDownResponseMapper paxPriceDetailResponseMapper,
      TaxResponseMapper taxResponseMapper) {
    return new PaxPriceDetailResponseMapper(paxPriceDetailResponseMapper, taxResponseMapper);
  }
}
