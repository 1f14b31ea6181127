/*
 * Supplies AirportCodeResponseMapper objects, which need no dependencies, building a fresh one on
 * each get() call.
 */
package com.prirezo.data.model.response.booking.search;

import javax.inject.Provider;

public final class AirportCodeResponseMapper_Factory implements Provider<AirportCodeResponseMapper> {
  @Override
  public AirportCodeResponseMapper get() {
    return newInstance();
  }

  public static AirportCodeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportCodeResponseMapper newInstance() {
    return new AirportCodeResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * The one shared factory instance, created when InstanceHolder is first initialised and
     * returned by every create().
     */
    private static final AirportCodeResponseMapper_Factory INSTANCE = new AirportCodeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
