/*
 * Supplies SeatInfoResponseMapper objects with no dependencies; the factory is a lazily created
 * singleton, and each get builds a new mapper.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class SeatInfoResponseMapper_Factory implements Provider<SeatInfoResponseMapper> {
  @Override
  public SeatInfoResponseMapper get() {
    return newInstance();
  }

  public static SeatInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatInfoResponseMapper newInstance() {
    return new SeatInfoResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create first reads it.
     */
    private static final SeatInfoResponseMapper_Factory INSTANCE = new SeatInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
