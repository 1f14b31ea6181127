/*
 * Provides CancelBookingRequestMapper objects. The mapper takes no constructor arguments, so get()
 * simply returns newInstance(), a fresh mapper on each call.
 */
package com.prirezo.data.model.request.booking.book;

import javax.inject.Provider;

public final class CancelBookingRequestMapper_Factory implements Provider<CancelBookingRequestMapper> {
  @Override
  public CancelBookingRequestMapper get() {
    return newInstance();
  }

  public static CancelBookingRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelBookingRequestMapper newInstance() {
    return new CancelBookingRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this shared factory once, when it is first accessed.
     */
    private static final CancelBookingRequestMapper_Factory INSTANCE = new CancelBookingRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
