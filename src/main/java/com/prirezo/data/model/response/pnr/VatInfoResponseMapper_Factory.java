/*
 * Supplies VatInfoResponseMapper, which has no dependencies: create() always returns the same
 * holder-kept factory, and each get() constructs a new mapper.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class VatInfoResponseMapper_Factory implements Provider<VatInfoResponseMapper> {
  @Override
  public VatInfoResponseMapper get() {
    return newInstance();
  }

  public static VatInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VatInfoResponseMapper newInstance() {
    return new VatInfoResponseMapper();
  }

  public static final class InstanceHolder {
    private static final VatInfoResponseMapper_Factory INSTANCE = new VatInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
