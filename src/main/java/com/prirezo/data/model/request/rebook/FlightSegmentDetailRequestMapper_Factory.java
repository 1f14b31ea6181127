/*
 * Supplies FlightSegmentDetailRequestMapper objects as a javax.inject Provider;
 * SegmentChangeRequestMapper_Factory takes a provider of this type, and each get() here yields a
 * new mapper.
 */
package com.prirezo.data.model.request.rebook;

import javax.inject.Provider;

public final class FlightSegmentDetailRequestMapper_Factory implements Provider<FlightSegmentDetailRequestMapper> {
  public static FlightSegmentDetailRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightSegmentDetailRequestMapper newInstance() {
    return new FlightSegmentDetailRequestMapper();
  }

  @Override
  public FlightSegmentDetailRequestMapper get() {
    return newInstance();
  }

  /**
   * Holds the single factory, created on first use through create().
   */
  public static final class InstanceHolder {
    private static final FlightSegmentDetailRequestMapper_Factory INSTANCE = new FlightSegmentDetailRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
