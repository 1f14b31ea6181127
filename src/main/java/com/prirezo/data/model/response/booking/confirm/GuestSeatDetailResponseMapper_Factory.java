/*
 * Supplies GuestSeatDetailResponseMapper objects, which
 * SeatAssignmentDetailsResponseMapper_Factory receives through its provider. Create returns a
 * single shared factory, and every get returns a newly constructed mapper.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class GuestSeatDetailResponseMapper_Factory implements Provider<GuestSeatDetailResponseMapper> {
  @Override
  public GuestSeatDetailResponseMapper get() {
    return newInstance();
  }

  public static GuestSeatDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestSeatDetailResponseMapper newInstance() {
    return new GuestSeatDetailResponseMapper();
  }

  public static final class InstanceHolder {
    private static final GuestSeatDetailResponseMapper_Factory INSTANCE = new GuestSeatDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
