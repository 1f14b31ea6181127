/*
 * Creates PriceDetailsRequestMapper objects from two providers, one for per-passenger price detail
 * and one for taxes, resolving both on each get() call and constructing through newInstance().
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PriceDetailsRequestMapper_Factory implements Provider<PriceDetailsRequestMapper> {
  private final Provider<PricePaxDetailRequestMapper> pricePaxDetailRequestMapperProvider;

  private final Provider<TaxesRequestMapper> taxesRequestMapperProvider;

  public PriceDetailsRequestMapper_Factory(
      Provider<PricePaxDetailRequestMapper> pricePaxDetailRequestMapperProvider,
      Provider<TaxesRequestMapper> taxesRequestMapperProvider) {
    this.pricePaxDetailRequestMapperProvider = pricePaxDetailRequestMapperProvider;
    this.taxesRequestMapperProvider = taxesRequestMapperProvider;
  }

  @Override
  public PriceDetailsRequestMapper get() {
    // The per-passenger price mapper is resolved before the taxes mapper. If the first provider
    // throws, the taxes provider is not called and no mapper is built.
    return newInstance(pricePaxDetailRequestMapperProvider.get(), taxesRequestMapperProvider.get());
  }

  public static PriceDetailsRequestMapper_Factory create(
      Provider<PricePaxDetailRequestMapper> pricePaxDetailRequestMapperProvider,
      Provider<TaxesRequestMapper> taxesRequestMapperProvider) {
    return new PriceDetailsRequestMapper_Factory(pricePaxDetailRequestMapperProvider, taxesRequestMapperProvider);
  }

  /**
   * Direct construction from resolved mappers, also used by get(); the two distinct parameter
   * types keep the argument order checked at compile time.
   */
  public static PriceDetailsRequestMapper newInstance(
      PricePaxDetailRequestMapper pricePaxDetailRequestMapper,
      TaxesRequestMapper taxesRequestMapper) {
    return new PriceDetailsRequestMapper(pricePaxDetailRequestMapper, taxesRequestMapper);
  }
}
