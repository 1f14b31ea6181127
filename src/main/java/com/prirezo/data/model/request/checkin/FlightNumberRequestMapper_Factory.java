/*
 * Supplies FlightNumberRequestMapper objects, which need no dependencies; this mapper is the leaf
 * of the flight-identifier chain.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class FlightNumberRequestMapper_Factory implements Provider<FlightNumberRequestMapper> {
  @Override
  public FlightNumberRequestMapper get() {
    return newInstance();
  }

  public static FlightNumberRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightNumberRequestMapper newInstance() {
    return new FlightNumberRequestMapper();
  }

  /**
   * Holds the one factory instance that create() returns, built on first access.
   */
  public static final class InstanceHolder {
    private static final FlightNumberRequestMapper_Factory INSTANCE = new FlightNumberRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
