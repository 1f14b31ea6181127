/*
 * Provides PriceResponseMapper objects, which sit at the bottom of the seat map chain and need no
 * dependencies, through one shared factory.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class PriceResponseMapper_Factory implements Provider<PriceResponseMapper> {
  @Override
  public PriceResponseMapper get() {
    return newInstance();
  }

  public static PriceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new mapper on each call; nothing is reused.
   */
  public static PriceResponseMapper newInstance() {
    return new PriceResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PriceResponseMapper_Factory INSTANCE = new PriceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
