/*
 * Supplies SeatDetailResponseMapper objects, which take no constructor arguments, through one
 * factory shared by all create callers.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class SeatDetailResponseMapper_Factory implements Provider<SeatDetailResponseMapper> {
  @Override
  public SeatDetailResponseMapper get() {
    // Each call yields a distinct mapper; only the factory is a singleton.
    return newInstance();
  }

  public static SeatDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatDetailResponseMapper newInstance() {
    return new SeatDetailResponseMapper();
  }

  public static final class InstanceHolder {
    private static final SeatDetailResponseMapper_Factory INSTANCE = new SeatDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
