/*
 * Supplies GuestSeatDetailResponseMapper, a leaf with no dependencies, through one shared factory
 * from create. Each get builds a new mapper via newInstance. SeatAssignmentDetailResponseMapper's
 * factory draws on this one.
 */
package com.prirezo.data.model.response.booking.transaction;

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
    /**
     * Built once, when InstanceHolder is first loaded by the JVM, and returned by every later
     * create call.
     */
    private static final GuestSeatDetailResponseMapper_Factory INSTANCE = new GuestSeatDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
