/*
 * Supplies PaxDetailResponseMapper objects, one of the ten dependencies
 * ConfirmPriceResponseMapper_Factory resolves. Create returns one shared factory, and get
 * constructs a new mapper per call.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class PaxDetailResponseMapper_Factory implements Provider<PaxDetailResponseMapper> {
  @Override
  public PaxDetailResponseMapper get() {
    return newInstance();
  }

  public static PaxDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaxDetailResponseMapper newInstance() {
    return new PaxDetailResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PaxDetailResponseMapper_Factory INSTANCE = new PaxDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
