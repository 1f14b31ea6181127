/*
 * Supplies VatInfoRequestMapper objects via javax.inject Provider; BuyPointRequestMapper_Factory
 * accepts a provider of this type, and each get() here yields a new, separate mapper.
 */
package com.prirezo.data.model.request.topup;

import javax.inject.Provider;

public final class VatInfoRequestMapper_Factory implements Provider<VatInfoRequestMapper> {
  public static VatInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VatInfoRequestMapper newInstance() {
    return new VatInfoRequestMapper();
  }

  @Override
  public VatInfoRequestMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final VatInfoRequestMapper_Factory INSTANCE = new VatInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
