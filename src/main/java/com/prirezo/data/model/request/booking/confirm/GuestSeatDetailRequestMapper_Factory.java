/*
 * Supplies GuestSeatDetailRequestMapper objects. The mapper takes no constructor arguments, so the
 * factory has no fields, and the one shared instance returned by create() is enough for every
 * caller.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class GuestSeatDetailRequestMapper_Factory implements Provider<GuestSeatDetailRequestMapper> {
  @Override
  public GuestSeatDetailRequestMapper get() {
    return newInstance();
  }

  public static GuestSeatDetailRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestSeatDetailRequestMapper newInstance() {
    return new GuestSeatDetailRequestMapper();
  }

  public static final class InstanceHolder {
    private static final GuestSeatDetailRequestMapper_Factory INSTANCE = new GuestSeatDetailRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
