/*
 * Supplies SegmentRequestMapper objects, which have no dependencies;
 * CheckInSegmentRequestMapper_Factory and SegmentInfoRequestMapper_Factory both take a provider of
 * this type.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class SegmentRequestMapper_Factory implements Provider<SegmentRequestMapper> {
  @Override
  public SegmentRequestMapper get() {
    return newInstance();
  }

  public static SegmentRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SegmentRequestMapper newInstance() {
    return new SegmentRequestMapper();
  }

  /**
   * Shared factory built once, on first access.
   */
  public static final class InstanceHolder {
    private static final SegmentRequestMapper_Factory INSTANCE = new SegmentRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
