package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

public final class FareDetailsRequestMapper_Factory implements a_2<FareDetailsRequestMapper> {
  private final a_2<PriceDetailsRequestMapper> priceDetailsRequestMapperProvider;

  public FareDetailsRequestMapper_Factory(
      a_2<PriceDetailsRequestMapper> priceDetailsRequestMapperProvider) {
    this.priceDetailsRequestMapperProvider = priceDetailsRequestMapperProvider;
  }

  @Override
  public FareDetailsRequestMapper get() {
    return newInstance(priceDetailsRequestMapperProvider.get());
  }

  public static FareDetailsRequestMapper_Factory create(
      a_2<PriceDetailsRequestMapper> priceDetailsRequestMapperProvider) {
    return new FareDetailsRequestMapper_Factory(priceDetailsRequestMapperProvider);
  }

  public static FareDetailsRequestMapper newInstance(
      PriceDetailsRequestMapper priceDetailsRequestMapper) {
    return new FareDetailsRequestMapper(priceDetailsRequestMapper);
  }
}
