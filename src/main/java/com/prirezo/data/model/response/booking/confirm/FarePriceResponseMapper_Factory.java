/*
 * Provides FarePriceResponseMapper objects, the innermost dependency of
 * PaxTotalPriceResponseMapper_Factory. Create returns one shared factory, and get constructs a new
 * mapper on every call.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class FarePriceResponseMapper_Factory implements Provider<FarePriceResponseMapper> {
  @Override
  public FarePriceResponseMapper get() {
    return newInstance();
  }

  public static FarePriceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FarePriceResponseMapper newInstance() {
    return new FarePriceResponseMapper();
  }

  public static final class InstanceHolder {
    private static final FarePriceResponseMapper_Factory INSTANCE = new FarePriceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
