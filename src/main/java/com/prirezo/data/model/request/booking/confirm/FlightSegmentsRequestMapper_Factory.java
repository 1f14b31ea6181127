/*
 * Creates a new FlightSegmentsRequestMapper on each get() or newInstance() call, and create()
 * returns a single stateless factory built lazily through InstanceHolder.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class FlightSegmentsRequestMapper_Factory implements Provider<FlightSegmentsRequestMapper> {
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

  public static final class InstanceHolder {
    private static final FlightSegmentsRequestMapper_Factory INSTANCE = new FlightSegmentsRequestMapper_Factory();

    /**
     * This constructor is private, so the holder is never instantiated and serves only to carry
     * INSTANCE.
     */
    private InstanceHolder() {}
  }
}
