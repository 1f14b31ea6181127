package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

public final class FlightSegmentsRequestMapper_Factory implements a_2<FlightSegmentsRequestMapper> {
  @Override
  public FlightSegmentsRequestMapper get() {
    return newInstance();
  }

  public static FlightSegmentsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightSegmentsRequestMapper newInstance() {
    return new FlightSegmentsRequestMapper();
  }

  /**
   * Initialization-on-demand holder: the JVM initializes it once, on first create(), without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final FlightSegmentsRequestMapper_Factory INSTANCE = new FlightSegmentsRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
