/*
 * Produces VatResponseMapper objects with no dependencies; create() always returns the one lazily
 * built factory, and get() delegates to newInstance(), so each call yields a distinct mapper.
 */
package com.prirezo.data.model.response.managebooking;

import javax.inject.Provider;

public final class VatResponseMapper_Factory implements Provider<VatResponseMapper> {
  @Override
  public VatResponseMapper get() {
    return newInstance();
  }

  public static VatResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VatResponseMapper newInstance() {
    return new VatResponseMapper();
  }

  public static final class InstanceHolder {
    private static final VatResponseMapper_Factory INSTANCE = new VatResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
