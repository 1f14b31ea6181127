package com.prirezo.data.model.request.topup;

import xs.a_2;

public final class BuyPointRequestMapper_Factory implements a_2<BuyPointRequestMapper> {
  private final a_2<VatInfoRequestMapper> vatInfoRequestMapperProvider;

  public BuyPointRequestMapper_Factory(
      a_2<VatInfoRequestMapper> vatInfoRequestMapperProvider) {
    this.vatInfoRequestMapperProvider = vatInfoRequestMapperProvider;
  }

  /**
   * Not a singleton: each call wraps the given provider in a new factory.
   */
  public static BuyPointRequestMapper_Factory create(
      a_2<VatInfoRequestMapper> vatInfoRequestMapperProvider) {
    return new BuyPointRequestMapper_Factory(vatInfoRequestMapperProvider);
  }

  public static BuyPointRequestMapper newInstance(VatInfoRequestMapper vatInfoRequestMapper) {
    return new BuyPointRequestMapper(vatInfoRequestMapper);
  }

  @Override
  public BuyPointRequestMapper get() {
    // Each get() asks the provider anew and builds a new BuyPointRequestMapper around the result.
    return newInstance(vatInfoRequestMapperProvider.get());
  }
}
