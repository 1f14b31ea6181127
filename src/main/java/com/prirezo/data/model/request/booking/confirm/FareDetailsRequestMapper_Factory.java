/*
 * Produces FareDetailsRequestMapper objects, each built around a PriceDetailsRequestMapper taken
 * from the stored provider at the moment get() is called.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class FareDetailsRequestMapper_Factory implements Provider<FareDetailsRequestMapper> {
  private final Provider<PriceDetailsRequestMapper> priceDetailsRequestMapperProvider;

  public FareDetailsRequestMapper_Factory(
      Provider<PriceDetailsRequestMapper> priceDetailsRequestMapperProvider) {
    this.priceDetailsRequestMapperProvider = priceDetailsRequestMapperProvider;
  }

  /**
   * Makes one provider call per get(). If the provider returns the same PriceDetailsRequestMapper
   * each time, all fare mappers share it; otherwise each mapper gets its own.
   */
  @Override
  public FareDetailsRequestMapper get() {
    return newInstance(priceDetailsRequestMapperProvider.get());
  }

  public static FareDetailsRequestMapper_Factory create(
      Provider<PriceDetailsRequestMapper> priceDetailsRequestMapperProvider) {
    return new FareDetailsRequestMapper_Factory(priceDetailsRequestMapperProvider);
  }

  public static FareDetailsRequestMapper newInstance(
      PriceDetailsRequestMapper priceDetailsRequestMapper) {
    return new FareDetailsRequestMapper(priceDetailsRequestMapper);
  }
}
