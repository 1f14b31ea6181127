/*
 * Builds FareDetailResponseMapper objects without dependencies, one per get(); both
 * FlightSegmentResponseMapper_Factory and FlightSegmentGroupResponseMapper_Factory take a Provider
 * of this type.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class FareDetailResponseMapper_Factory implements Provider<FareDetailResponseMapper> {
  @Override
  public FareDetailResponseMapper get() {
    return newInstance();
  }

  public static FareDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareDetailResponseMapper newInstance() {
    return new FareDetailResponseMapper();
  }

  /**
   * INSTANCE is set once when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final FareDetailResponseMapper_Factory INSTANCE = new FareDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
