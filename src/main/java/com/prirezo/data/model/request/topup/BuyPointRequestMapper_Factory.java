/*
 * Supplies BuyPointRequestMapper objects, each wrapping a VatInfoRequestMapper from the stored
 * provider, a role VatInfoRequestMapper_Factory fits.
 */
package com.prirezo.data.model.request.topup;

import javax.inject.Provider;

public final class BuyPointRequestMapper_Factory implements Provider<BuyPointRequestMapper> {
  private final Provider<VatInfoRequestMapper> vatInfoRequestMapperProvider;

  public BuyPointRequestMapper_Factory(
      Provider<VatInfoRequestMapper> vatInfoRequestMapperProvider) {
    this.vatInfoRequestMapperProvider = vatInfoRequestMapperProvider;
  }

  public static BuyPointRequestMapper_Factory create(
      Provider<VatInfoRequestMapper> vatInfoRequestMapperProvider) {
    return new BuyPointRequestMapper_Factory(vatInfoRequestMapperProvider);
  }

  public static BuyPointRequestMapper newInstance(VatInfoRequestMapper vatInfoRequestMapper) {
    return new BuyPointRequestMapper(vatInfoRequestMapper);
  }

  @Override
  public BuyPointRequestMapper get() {
    // A fresh BuyPointRequestMapper results from every call, and the provider is asked again each
    // time, so with VatInfoRequestMapper_Factory each one also gets its own VatInfoRequestMapper.
    return newInstance(vatInfoRequestMapperProvider.get());
  }
}
