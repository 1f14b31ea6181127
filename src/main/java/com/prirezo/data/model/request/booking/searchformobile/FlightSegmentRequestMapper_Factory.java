/*
 * Supplies FlightSegmentRequestMapper objects through the javax.inject Provider interface; the
 * mapper needs no dependencies, so this factory stores nothing.
 */
package com.prirezo.data.model.request.booking.searchformobile;

import javax.inject.Provider;

public final class FlightSegmentRequestMapper_Factory implements Provider<FlightSegmentRequestMapper> {
  @Override
  public FlightSegmentRequestMapper get() {
    return newInstance();
  }

  public static FlightSegmentRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightSegmentRequestMapper newInstance() {
    return new FlightSegmentRequestMapper();
  }

  /**
   * Holds the single factory that create() returns; the JVM initializes it only on first use of
   * this class.
   */
  public static final class InstanceHolder {
    private static final FlightSegmentRequestMapper_Factory INSTANCE = new FlightSegmentRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
