/*
 * Creates GuestAmountResponseMapper objects that have no dependencies. Create always yields the
 * same factory object from InstanceHolder, while get and newInstance each build a new mapper, so
 * callers never share a mapper through this class.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class GuestAmountResponseMapper_Factory implements Provider<GuestAmountResponseMapper> {
  @Override
  public GuestAmountResponseMapper get() {
    return newInstance();
  }

  public static GuestAmountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestAmountResponseMapper newInstance() {
    return new GuestAmountResponseMapper();
  }

  public static final class InstanceHolder {
    private static final GuestAmountResponseMapper_Factory INSTANCE = new GuestAmountResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
