/*
 * Provides FlightSegmentRequestMapper objects without any inputs. Every get() yields a distinct
 * mapper, whereas create() returns the same factory each time.
 */
package com.prirezo.data.model.request.ancillary.service;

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

  public static final class InstanceHolder {
    /**
     * The JVM builds this field once, on the first create() call.
     */
    private static final FlightSegmentRequestMapper_Factory INSTANCE = new FlightSegmentRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
