/*
 * Supplies AirportDetailResponseMapper objects with no constructor arguments; get() and
 * newInstance both produce a new mapper per call.
 */
package com.prirezo.data.model.response.booking.search;

import javax.inject.Provider;

public final class AirportDetailResponseMapper_Factory implements Provider<AirportDetailResponseMapper> {
  @Override
  public AirportDetailResponseMapper get() {
    return newInstance();
  }

  public static AirportDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportDetailResponseMapper newInstance() {
    return new AirportDetailResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder; create() always returns this instance.
     */
    private static final AirportDetailResponseMapper_Factory INSTANCE = new AirportDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
