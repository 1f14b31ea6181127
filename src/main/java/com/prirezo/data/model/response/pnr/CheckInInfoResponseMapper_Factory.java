/*
 * Creates CheckInInfoResponseMapper objects with no dependencies, a fresh one per get(); it can
 * serve as the check-in-info Provider of FlightSegmentGroupResponseMapper_Factory.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class CheckInInfoResponseMapper_Factory implements Provider<CheckInInfoResponseMapper> {
  @Override
  public CheckInInfoResponseMapper get() {
    return newInstance();
  }

  public static CheckInInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInInfoResponseMapper newInstance() {
    return new CheckInInfoResponseMapper();
  }

  /**
   * INSTANCE is built lazily on the first create() and shared afterwards.
   */
  public static final class InstanceHolder {
    private static final CheckInInfoResponseMapper_Factory INSTANCE = new CheckInInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
