/*
 * Supplies PriceDifferenceResponseMapper objects, a no-argument dependency of OfferResponseMapper,
 * through the Provider interface; get() builds a new one on each call.
 */
package com.prirezo.data.model.response.booking.result.mc;

import javax.inject.Provider;

public final class PriceDifferenceResponseMapper_Factory implements Provider<PriceDifferenceResponseMapper> {
  @Override
  public PriceDifferenceResponseMapper get() {
    return newInstance();
  }

  public static PriceDifferenceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceDifferenceResponseMapper newInstance() {
    return new PriceDifferenceResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder, and returned by every create() call.
     */
    private static final PriceDifferenceResponseMapper_Factory INSTANCE = new PriceDifferenceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
