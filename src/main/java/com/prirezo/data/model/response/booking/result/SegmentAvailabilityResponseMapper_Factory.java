/*
 * Supplies SegmentAvailabilityResponseMapper objects through the Provider interface; each get()
 * constructs a new mapper with no arguments.
 */
package com.prirezo.data.model.response.booking.result;

import javax.inject.Provider;

public final class SegmentAvailabilityResponseMapper_Factory implements Provider<SegmentAvailabilityResponseMapper> {
  @Override
  public SegmentAvailabilityResponseMapper get() {
    return newInstance();
  }

  public static SegmentAvailabilityResponseMapper_Factory create() {
    // Hands out the single factory held in InstanceHolder, so repeated create() calls return the
    // same object instead of allocating new factories.
    return InstanceHolder.INSTANCE;
  }

  public static SegmentAvailabilityResponseMapper newInstance() {
    return new SegmentAvailabilityResponseMapper();
  }

  public static final class InstanceHolder {
    private static final SegmentAvailabilityResponseMapper_Factory INSTANCE = new SegmentAvailabilityResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
