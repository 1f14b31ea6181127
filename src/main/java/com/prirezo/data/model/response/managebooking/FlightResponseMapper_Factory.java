/*
 * Provides FlightResponseMapper objects that need no inputs; create() hands back the shared
 * factory held in InstanceHolder, but each get() returns a newly constructed mapper, never a
 * cached one.
 */
package com.prirezo.data.model.response.managebooking;

import javax.inject.Provider;

public final class FlightResponseMapper_Factory implements Provider<FlightResponseMapper> {
  @Override
  public FlightResponseMapper get() {
    return newInstance();
  }

  public static FlightResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightResponseMapper newInstance() {
    return new FlightResponseMapper();
  }

  /**
   * Its static field is set when create() first touches this class, so later create() calls
   * receive that same object.
   */
  public static final class InstanceHolder {
    private static final FlightResponseMapper_Factory INSTANCE = new FlightResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
