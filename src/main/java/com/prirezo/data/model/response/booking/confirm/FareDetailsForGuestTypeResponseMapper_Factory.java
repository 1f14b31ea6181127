/*
 * Supplies FareDetailsForGuestTypeResponseMapper objects, one of the three inputs
 * PriceBreakDownResponseMapper_Factory pulls through providers. Create returns a shared factory,
 * and each get makes a new mapper.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class FareDetailsForGuestTypeResponseMapper_Factory implements Provider<FareDetailsForGuestTypeResponseMapper> {
  @Override
  public FareDetailsForGuestTypeResponseMapper get() {
    return newInstance();
  }

  public static FareDetailsForGuestTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareDetailsForGuestTypeResponseMapper newInstance() {
    return new FareDetailsForGuestTypeResponseMapper();
  }

  /**
   * Holds the only factory instance that create ever returns.
   */
  public static final class InstanceHolder {
    private static final FareDetailsForGuestTypeResponseMapper_Factory INSTANCE = new FareDetailsForGuestTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
