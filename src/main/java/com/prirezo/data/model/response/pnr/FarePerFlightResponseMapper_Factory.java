/*
 * Supplies FarePerFlightResponseMapper objects that take no arguments; get() and newInstance()
 * construct a new mapper each time, and create() returns the factory stored in InstanceHolder.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class FarePerFlightResponseMapper_Factory implements Provider<FarePerFlightResponseMapper> {
  @Override
  public FarePerFlightResponseMapper get() {
    return newInstance();
  }

  public static FarePerFlightResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FarePerFlightResponseMapper newInstance() {
    return new FarePerFlightResponseMapper();
  }

  /**
   * The JVM runs this static initializer only once, on first access through create().
   */
  public static final class InstanceHolder {
    private static final FarePerFlightResponseMapper_Factory INSTANCE = new FarePerFlightResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
